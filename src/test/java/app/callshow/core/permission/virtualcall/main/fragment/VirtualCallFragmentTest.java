/*
 * Runs a whole scheduled fake call: the start-time and style pickers are started for result, built
 * by hand from the recorded intents, tapped and their results fed back to the host. Starting the
 * simulation is then checked to launch RingingActivity only once twenty seconds of looper time
 * have passed, with the chosen background and ringtone as int extras. The ringing screen is
 * expected to vibrate and show its caller name after setup, to finish when answered, and to have
 * stopped vibrating once it is destroyed. pick idles the looper before looking up a row, because
 * rows are bound by posted layout work.
 */
package app.callshow.core.permission.virtualcall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.callshow.core.ui.show.virtualcall.activity.CallStyleActivity;
import app.callshow.core.ui.show.virtualcall.activity.RingingActivity;
import app.callshow.core.ui.show.virtualcall.activity.StartTimeActivity;
import app.module.TabHost;
import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class VirtualCallFragmentTest {

    @Test
    public void scheduledCallRingsWithItsStyleAndIsAnswered() throws Exception {
        // The selection is static and may hold a pick from another test in this process; cleared,
        // the ringtone expected below comes from this screen alone.
        RingtoneSelectFragment.selectedRingtone = null;
        VirtualCallFragment fragment = TabHost.open("VIRTUAL_CALLING");
        Activity host = fragment.requireActivity();

        // start time: the third delay, 20 s
        fragment.requireView().findViewById(R.id.ll_start_time).performClick();
        // The shadow only records the start; the picker is not run, so the test builds it itself
        // with the same intent.
        IntentForResult time = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(StartTimeActivity.class.getName(), time.intent.getComponent().getClassName());
        Activity times = Robolectric.buildActivity(StartTimeActivity.class, time.intent).setup().get();
        pick(times, 2, R.id.cb_select);
        // Hands the picker's result code and data to the host as if the picker had finished.
        shadowOf(host).receiveResult(time.intent, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());

        // style: the second picture
        fragment.requireView().findViewById(R.id.ll_style).performClick();
        IntentForResult style = shadowOf(host).getNextStartedActivityForResult();
        Activity styles = Robolectric.buildActivity(CallStyleActivity.class, style.intent).setup().get();
        // A view id of 0 makes pick tap the row itself rather than a view inside it.
        pick(styles, 1, 0);
        styles.findViewById(R.id.tv_save).performClick();
        shadowOf(host).receiveResult(style.intent, shadowOf(styles).getResultCode(), shadowOf(styles).getResultIntent());

        // Drops starts recorded so far, so the checks below see only what the simulation starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        fragment.requireView().findViewById(R.id.tv_begin_to_simulate).performClick();
        // The main looper's clock only moves when idled; nothing started at 19 s and a start at 20
        // s pins the delay to that last second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertNull(shadowOf(host).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent ring = shadowOf(host).getNextStartedActivity();
        assertEquals(RingingActivity.class.getName(), ring.getComponent().getClassName());
        // An absent extra falls back to 0 and would fail the comparison rather than pass
        // unnoticed.
        assertEquals(R.drawable.pub_call_show_style_02, ring.getIntExtra("styleBgId", 0));
        assertEquals(R.raw.pub_call_show_beep_beep_beep_alarm, ring.getIntExtra("bellResId", 0));

        ActivityController<RingingActivity> ringing = Robolectric.buildActivity(RingingActivity.class, ring).setup();
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals("未知来电", ((TextView) ringing.get().findViewById(R.id.tv_name)).getText().toString());
        ringing.get().findViewById(R.id.iv_answer).performClick();
        assertTrue(ringing.get().isFinishing());
        // Driving the activity down to destroy is what must stop the vibration checked next.
        ringing.pause().stop().destroy();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    /** Taps the row (or the row's view of the given id) at the position of the activity's list. */
    private static void pick(Activity activity, int position, int viewId) {
        RecyclerView list = activity.findViewById(R.id.rv_content);
        shadowOf(Looper.getMainLooper()).idle();
        // A null holder here means the row was not laid out and the click throws.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        (viewId == 0 ? row.itemView : row.itemView.findViewById(viewId)).performClick();
    }
}
