package ringtone;

import androidx.fragment.app.Fragment;

import annotation.ModuleIds;
import app.ringtone.ui.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The ringtone tab: its page is the ringtone web list.
 */
@ModuleIds(ids = {"RINGTONE"})
public class RewardInfo extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
