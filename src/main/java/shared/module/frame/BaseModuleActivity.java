package shared.module.frame;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.nativead.feed.ModulePagerView;
import app.util3.ActivityLauncher;

import shared.module.frame.core.ResultDispatcher;

/**
 * The host of the bottom-tab modules: lays out getLayoutId() with its ModulePagerView, lets the subclass set up,
 * loads the modules into the pager, reports its start (ResultDispatcher) and switches tabs by module name or url
 * (handleAction). On the main screen, BACK twice leaves the app.
 */
public abstract class BaseModuleActivity extends FragmentActivity {

    public ModulePagerView modulePagerView;
    private boolean activated;

    public boolean isMainActivity() {
        return false;
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        modulePagerView = findViewById(R.id.module_pager_view);
        onSetup(savedInstanceState);
        if (modulePagerView != null) {
            modulePagerView.setupModules(this);
        }
        onInitialized(0);
        ResultDispatcher.getInstance().dispatchResult(true);
    }

    /** Before the modules load: the subclass's own setup. */
    public void onSetup(@Nullable Bundle savedInstanceState) {
    }

    /** The modules are in place; wakeReason 0 is a launch. */
    public void onInitialized(int wakeReason) {
    }

    /** The first time the screen comes to the front. */
    public void onActivated() {
    }

    /** Selects the tab whose module has this name or whose url ends with it. */
    public boolean handleAction(String tag) {
        if (modulePagerView == null) {
            return false;
        }
        int position = modulePagerView.getModulePosition(tag);
        if (position < 0) {
            position = modulePagerView.findPositionByUrl(tag);
        }
        if (position < 0) {
            return false;
        }
        modulePagerView.setCurPage(position);
        return true;
    }

    public void initStatusBar(boolean lightMode) {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, lightMode);
    }

    /** A guide layer over the modules; this host shows none. */
    public boolean isGuideShowing() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!activated) {
            activated = true;
            onActivated();
        }
    }

    @Override
    public void onBackPressed() {
        if (isMainActivity()) {
            ActivityLauncher.exitOnDoubleBack(this);
        } else {
            super.onBackPressed();
        }
    }
}
