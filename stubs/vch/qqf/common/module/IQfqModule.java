// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a bottom-tab module, and the registry of
// module classes by id (filled by IQfqModuleLoader$$app_video and registry.ModuleRegistry).
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {

    /** Module id -> module class. */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Names of the activities that the splash ad leaves alone. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Puts the module's page into the host ahead of its selection, hidden or shown. */
    void attachFragment(Context context, boolean hidden);

    boolean isShowing();

    void onModuleSelected(Context context, boolean selected, boolean smooth);

    void statistics(boolean click);
}
