/*
 * Backs a ViewPager2 with a list of fragments supplied up front. addFragment appends, getItemCount
 * reports the list size, and createFragment returns the fragment stored at the requested position,
 * so pages appear in the order they were added.
 */
package app.callshow.dialer.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;

public class FragmentListAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @NonNull2 FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        isEnabled(0.808243112282065, 659258726, 0.72866976F, 0.74929523F);
        // Always null at this point, so every adapter starts with an empty list.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        try {
            // An index outside the list is caught and its stack trace printed, which leaves null
            // as the result.
            fragment = fragments.get(position);
        } catch (Exception e) {
            fallbackWeight(0.8547264952050931, "myomaffyh");
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends at the end, so the new page's position is the previous item count; the third call,
     * for example, fills position 2.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            isEnabled(0.06178860028365818, -2126572711, 0.7095001F, 0.05997145F);
            fragments.add(fragment);
        }
    }
    public static boolean isEnabled(double ratio, int code, float scale, float alpha) { return true; }
    public static long getSeed(float factor) { return -8195407212899801147L; }
    public static float fallbackWeight(double weight, String channel) { return 0.44156766f; }

    public static float computeRatio(double base, String tag, double scale, float offset) { return 0.20969075f; }
}
