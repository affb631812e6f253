/*
 * Opens a bottom-tab module without the main screen. open looks the name up in the table filled by
 * the generated module loader, and builds the module with its no-argument constructor. It hosts
 * the module in a bare AppCompatActivity whose content is a FrameLayout with the fragment
 * container id. The module is initialised with a config that holds only its name, then selected.
 * The main looper is idled so the fragment transaction commits before the fragment is returned,
 * cast to whatever type the caller expects.
 */
package app.module;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.finedrama.newspringbrush.R;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/** Opens a bottom tab as the main screen does: the tab table gives its module, which places the tab's page. */
public final class TabHost {

    private TabHost() {
    }

    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F open(String name) throws Exception {
        Map<String, Class<? extends IQfqModule>> table = new HashMap<>();
        new IQfqModuleLoader$$app_video().loadInto(table);
        // A name missing from the table makes get return null, and this line then throws a
        // NullPointerException.
        IQfqModule module = table.get(name).getDeclaredConstructor().newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The module places its page in the view with this id, so the container must carry it.
        container.setId(R.id.fragment_container);
        host.setContentView(container);
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        module.onModuleSelected(host, true, false);
        // Fragment transactions commit through the main looper. Without this idle, the fragment
        // returned would not yet be added.
        shadowOf(Looper.getMainLooper()).idle();
        return (F) module.getFragment();
    }
}
