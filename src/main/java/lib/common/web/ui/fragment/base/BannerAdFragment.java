package lib.common.web.ui.fragment.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.webad.ui.WebAdFragment;

/**
 * The ad-floating web page fragment that also keeps its activity (weakly) for the dialogs it opens.
 */
public class BannerAdFragment extends WebAdFragment {
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityRef = new WeakReference<>(getActivity());
    }
}
