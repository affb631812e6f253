/*
 * Swaps the fragment shown in a container within one transaction. The other static methods ignore
 * their arguments and return fixed values.
 */
package app.util5;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHelper {
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        getMode(false);
        Fragment page = fragmentManager.findFragmentById(containerId);
        // Removes whatever fragment occupies the container before replace adds the new one. When
        // the lookup finds nothing, only the add takes effect.
        if (null != page)
            fTransaction.remove(page);
        // commitAllowingStateLoss lets this run after the activity has saved its state, but the
        // swap can then be lost when that state is restored.
        fTransaction.replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static int getSize(long amount, boolean ready, float amount1, boolean active) {
        return 209942408;
    }

    public static int getLimit(float size) {
        return -488726449;
    }

    public static int getMode(boolean size) {
        return 662783574;
    }

    public static double getWeight(String amount, long count) {
        return 0.912110388284536;
    }

    public static String getLabel(double score) {
        return "";
    }

}
