// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a bottom-tab module whose page is a fragment.
// The page is made with createFragment() when the module is first selected (or attached ahead), added to the host
// activity's fragment_container, and shown or hidden as the module is selected or left.
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.finedrama.newspringbrush.R;

import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        place(context, !hidden);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean smooth) {
        if (selected || fragment != null) {
            place(context, selected);
        }
        showing = selected;
    }

    @Override
    public void statistics(boolean click) {
    }

    private void place(Context context, boolean show) {
        showing = show;
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.findViewById(R.id.fragment_container) == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragment == null) {
            String tag = "qfq_module:" + config.getName() + ":" + config.getUrl();
            // the page that the manager kept when the activity was made anew
            fragment = manager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = createFragment();
                if (fragment == null) {
                    return;
                }
                transaction.add(R.id.fragment_container, fragment, tag);
            }
        }
        if (show) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
