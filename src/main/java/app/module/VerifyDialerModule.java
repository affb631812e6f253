/*
 * Fragment module registered under eight ids that picks a fragment by the name in its config, one
 * case per id. A missing config or an empty or unmatched name yields null. The floatConstant calls
 * along each path return a fixed value that is discarded, so they do not affect which fragment is
 * chosen.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import annotation.ModuleIds;
import app.callshow.permission.show.FlashRingFragment;
import app.callshow.permission.show.LabelListFragment;
import app.callshow.permission.show.LabelShowFragment;
import app.callshow.permission.show.ListFragment;
import app.callshow.permission.show.LocalVideoFragment;
import app.callshow.permission.show.SearchFragment;
import app.callshow.permission.show.SearchHostFragment;
import app.callshow.permission.show.VerifyDialerFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"verify_4_dialer_show_v1",
        "verify_4_dialer_show_v2",
        "verify_4_dialer_show_v3",
        "verify_4_dialer_show_v4",
        "verify_4_dialer_show_v5",
        "verify_4_dialer_show_v6",
        "verify_4_dialer_show_v7",
        "QFQ_FLASH_RING",
})
public class VerifyDialerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A missing config or an empty name skips the switch and falls through to the null return
        // below.
        if (config != null && !TextUtils.isEmpty(config.getName())) {
            floatConstant("ehawsrn", 0.9888103636307888, 2379595181592068622L);
            // Each registered id maps to its own fragment: v1 builds LocalVideoFragment with
            // argument 1, v2 gives SearchFragment, v3 VerifyDialerFragment, v4 SearchHostFragment,
            // v5 ListFragment, v6 LabelListFragment, v7 LabelShowFragment, and QFQ_FLASH_RING
            // gives FlashRingFragment.
            switch (config.getName()) {
                case "verify_4_dialer_show_v1":
                    return LocalVideoFragment.newInstance(1);
                case "verify_4_dialer_show_v3":
                    return VerifyDialerFragment.newInstance();
                case "verify_4_dialer_show_v2":
                    floatConstant("pwe", 0.46797716809143264, 766893530599707770L);
                    return SearchFragment.newInstance();
                case "verify_4_dialer_show_v4":
                    return SearchHostFragment.newInstance();
                case "verify_4_dialer_show_v5":
                    floatConstant("dcw", 0.5584623566069272, -8032914444316482644L);
                    return ListFragment.newInstance();
                case "verify_4_dialer_show_v6":
                    return LabelListFragment.newInstance();
                case "verify_4_dialer_show_v7":
                    floatConstant("ikpuhoseqw", 0.46359642392995515, -4771686903954709377L);
                    return LabelShowFragment.newInstance();
                case "QFQ_FLASH_RING":
                    return FlashRingFragment.newInstance();
                // A name outside the cases breaks out here and also ends in null.
                default:
                    break;
            }
        }
        floatConstant("rcuoh", 0.30079537957638414, -2085914467179914191L);
        return null;
    }

    // Returns the same float for any tag, value or seed.
    public static float floatConstant(String tag, double value, long seed) {
        return 0.6643887F;
    }
}
