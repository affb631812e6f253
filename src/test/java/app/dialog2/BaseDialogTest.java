/*
 * Robolectric tests of two UI helpers. One is the unfollow confirmation a follow view raises for a
 * drama that is already followed; the other is a progress loading overlay attached to a container.
 * The first test checks the window parameters the dialog sets and that its confirm button
 * dismisses it. The second checks that moving between states does not add the overlay a second
 * time.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ellatia.client.drama.widget.DramaFollowView;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.entity.DramaRecord;
import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    @Test
    public void unfollowDialogDimsTheScreenAndItsConfirmButtonClosesIt() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The flag is cleared first so the test does not depend on a value left in MMKV by earlier
        // runs.
        MMKV.defaultMMKV().removeValueForKey("has_show_cancel_follow_drama_dialog");
        DramaFollowView follow = new DramaFollowView(activity);
        DramaRecord drama = new DramaRecord();
        drama.setCompilationsId("7");
        // Follow state 1 makes the tap an unfollow, which is what raises the dialog.
        drama.setFollow(1);
        follow.bind(activity, drama);

        follow.findViewById(R.id.tv_follow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Dim-behind must be on with amount 0.8, the window itself at 0.95 opacity, and its status
        // bar colour 0, i.e. fully transparent.
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        assertEquals(0.8f, params.dimAmount, 0f);
        assertEquals(0.95f, params.alpha, 0f);
        assertEquals(0, dialog.getWindow().getStatusBarColor());

        dialog.findViewById(R.id.btn_positive).performClick();
        // Dismissal is checked after idling the looper, so a dismiss posted to the main thread has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingOverlayStaysOnceOverItsContainerWhenItsStateChanges() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        ProgressLoadingView loading = new ProgressLoadingView();
        loading.attachTo(container);

        loading.setState(BaseLoadingView.STATE_LOADING);
        loading.setState(BaseLoadingView.STATE_SUCCESS);

        // The container's own child plus one overlay gives 2; a second overlay added on the state
        // change would make it 3.
        assertEquals(2, container.getChildCount());
        loading.hide();
    }
}
