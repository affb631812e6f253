/*
 * Drives the ringtone picker fragment under Robolectric, opened through TabHost by its key string.
 * The first test checks that the list holds fifteen rows, that tapping a row sets the shared
 * static selection and moves the check mark, and the second that detaching and reattaching the
 * fragment rebuilds the list without doubling its rows. The main looper is idled before rows are
 * looked up, so that posted list work has run.
 */
package app.callshow.core.permission.virtualcall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.module.TabHost;
import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSelectFragmentTest {

    @Test
    public void pickedRingtoneIsTheOneTheCallRings() throws Exception {
        RingtoneSelectFragment fragment = TabHost.open("VIRTUAL_CALLING_BELL");
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_content);
        // Row views exist only after the posted layout runs; findViewHolderForAdapterPosition
        // gives null for rows not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, list.getAdapter().getItemCount());

        View bossa = list.findViewHolderForAdapterPosition(3).itemView;
        bossa.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // selectedRingtone is static, so this pick outlives the test within the process;
        // VirtualCallFragmentTest clears it before it runs.
        assertEquals(R.raw.pub_call_show_elevator_bossa, RingtoneSelectFragment.selectedRingtone.getResId());
        assertEquals(View.VISIBLE, bossa.findViewById(R.id.iv_select).getVisibility());
        assertNotEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).getVisibility());
    }

    @Test
    public void listMadeAgainShowsEachRingtoneOnce() throws Exception {
        RingtoneSelectFragment fragment = TabHost.open("VIRTUAL_CALLING_BELL");
        // Detaching destroys the fragment's view and attaching builds it again; a list that
        // appended to data kept across the rebuild would count more than 15. commitNow runs each
        // step at once.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_content);
        assertEquals(15, list.getAdapter().getItemCount());
    }
}
