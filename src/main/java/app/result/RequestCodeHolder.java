/*
 * Picks a headless fragment by the activity's kind, ActivityResultFragment for a FragmentActivity
 * and LegacyResultFragment otherwise, reuses the one under TAG or adds it, then starts the
 * activity through it with a fresh request code.
 */
package app.result;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import ads.result.fragment.ActivityResultFragment;
import ads.result.fragment.LegacyResultFragment;

/**
 * Starts an activity for its result from anywhere: a headless fragment added to the activity receives the result
 * and hands it to the callback kept here under the request code.
 */
public class RequestCodeHolder {
    private static final String TAG = "app.result.RequestCodeHolder";
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
    private static int nextCode = 0x3000;

    public static void startActivityForResult(Activity activity, Intent intent, ResultCallback callback) {
        // The mask keeps codes within 16 bits: from 0x3000 they count up to 0xFFFF, then wrap to 0
        // and repeat.
        int requestCode = nextCode++ & 0xffff;
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            ActivityResultFragment fragment = (ActivityResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ActivityResultFragment();
                // commitNow attaches the fragment before it is used a few lines below.
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        } else {
            FragmentManager manager = activity.getFragmentManager();
            LegacyResultFragment fragment = (LegacyResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new LegacyResultFragment();
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // Together with commitAllowingStateLoss this attaches the fragment at once, even
                // after the activity's state was saved.
                manager.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        }
    }
}
