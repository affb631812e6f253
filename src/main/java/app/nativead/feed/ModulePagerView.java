/*
 * Hosts module pages with a bottom TabLayout2, inflated from qfq_pager. setupModules loads the
 * modules from the ModuleManager singleton and hands them to the tabs, hiding the tab bar when
 * there is at most one module. The other methods delegate paging, lookup and listener access to
 * the tab view, which holds the module list. findPositionByUrl scans the tabs for the first module
 * URL that ends with the given string.
 */
package app.nativead.feed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.module2.ModuleManager;

import app.base.R;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {
    private final TabLayout2 bottomTabView;
    /**
     * Shared singleton; setupModules must run before the lookups, because the tabs get their data
     * only there.
     */
    private final ModuleManager mm = ModuleManager.getInstance();

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public void setupModules(Context context) {
        mm.loadModules(context);
        List<IQfqModule> modules = mm.getModules();
        // With zero or one module, the tab bar is hidden and the container's padding is zeroed so
        // the page fills the space.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            // 修改fragmentContainer的底部padding
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // Data is set even when the bar is hidden, so the lookups below still work.
        bottomTabView.setData(mm.getModules());
    }

    public TabLayout2 getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener l) {
        bottomTabView.setOnTabSelectedListener(l);
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public int getModulePosition(String moduleName) {
        IQfqModule module = bottomTabView.findModuleByName(moduleName);
        // Returns the config's tmpPos, or -1 when the name is unknown or the module has no config.
        return (module == null || module.getConfig() == null) ? -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule findModule(String moduleName) {
        return bottomTabView.findModuleByName(moduleName);
    }

    public int findPositionByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        int posBottomTab = -1;
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            IQfqModule module = getModuleAt(i);
            QfqModuleConfig config = module.getConfig();
            if (TextUtils.isEmpty(config.getUrl())) {
                continue;
            }

            // Suffix match returning the first matching tab index, e.g. "home" matches a module
            // URL "a/b/home"; an empty query or no match gives -1.
            if (config.getUrl().endsWith(url)) {
                posBottomTab = i;
                break;
            }
        }
        return posBottomTab;
    }
}
