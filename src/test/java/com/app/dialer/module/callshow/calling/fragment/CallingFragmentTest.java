/*
 * Walks the virtual-call flow from start to end. The three tool dialogs set a ring delay, the
 * caller's name and number, and vibration, and the start button then schedules the call screen.
 * The test opens that screen from the captured intent and checks the ringing, the caller shown,
 * the call clock after answering, and that hanging up finishes the screen. All timing is driven by
 * advancing the main looper's simulated clock.
 */
package com.app.dialer.module.callshow.calling.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.callshow.core.ui.show.virtualcall.activity.CallingPreviewActivity;
import app.module.TabHost;
import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class CallingFragmentTest {

    @Test
    public void callerSetInTheDialogsRingsAfterTheDelayAndTimesTheAnsweredCall() throws Exception {
        CallingFragment fragment = TabHost.open("VIRTUAL_CALLING_V2");
        Activity host = fragment.requireActivity();
        RecyclerView tools = fragment.requireView().findViewById(R.id.rv_operation);
        shadowOf(Looper.getMainLooper()).idle();

        // Tool order in the list: 0 opens the time dialog, 1 the caller dialog and 2 the ring
        // dialog.
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        View time = dialog(fragment, "setCallingTime");
        RecyclerView times = time.findViewById(R.id.rv_time);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the second time option is what gives the 30 s wait checked below.
        times.findViewHolderForAdapterPosition(1).itemView.performClick();
        time.findViewById(R.id.tv_sure).performClick();

        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        View user = dialog(fragment, "callingUserInfo");
        ((EditText) user.findViewById(R.id.et_name)).setText("Mom");
        ((EditText) user.findViewById(R.id.et_phone_number)).setText("13800000000");
        user.findViewById(R.id.tv_save).performClick();

        tools.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog(fragment, "callingBellInfo").findViewById(R.id.cb_vibrate).performClick();

        fragment.requireView().findViewById(R.id.tv_start).performClick();
        // At 29 s nothing has started yet. One more second reaches the 30 s delay, and the call
        // screen's intent is fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(shadowOf(host).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(CallingPreviewActivity.class.getName(), call.getComponent().getClassName());

        // The call screen is built from the same intent the fragment fired, so it sees whatever
        // the fragment put in it.
        ActivityController<CallingPreviewActivity> screen = Robolectric.buildActivity(CallingPreviewActivity.class, call).setup();
        CallingPreviewActivity activity = screen.get();
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // Vibration is expected while ringing because the vibrate box was ticked in the ring
        // dialog.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals("Mom", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());

        activity.findViewById(R.id.iv_answer).performClick();
        // Answering stops the vibration.
        assertFalse(shadowOf(vibrator).isVibrating());
        // After 3.1 simulated seconds the clock must be visible and read 00:02 in mm:ss form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        TextView clock = activity.findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, clock.getVisibility());
        assertEquals("00:02", clock.getText().toString());
        activity.findViewById(R.id.iv_hang_up2).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Idles first so the dialog opened by the last click has been added, then returns its content
     * view. If no fragment has the tag, requireView is called on null and the test fails with a
     * NullPointerException.
     */
    private static View dialog(CallingFragment fragment, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag)).requireView();
    }
}
