/*
 * Checks, through the virtual-calling tab, that the call-time dialog opened from the first tool is
 * centred with a side margin, stays open on outside taps, closes on its confirm button and can be
 * opened again. Each click is followed by idling the main looper, because the dialog fragment is
 * added and removed through the child fragment manager, and the assertions should read its state
 * only after that work has run.
 */
package app.ui.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.module.TabHost;
import cn.app_dialer.library.R;
import com.app.dialer.module.callshow.calling.fragment.CallingFragment;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {

    @Test
    public void callSettingDialogIsCentredStaysOnOutsideTapsAndShowsAgainAfterClosing() throws Exception {
        CallingFragment fragment = TabHost.open("VIRTUAL_CALLING_V2");
        RecyclerView tools = fragment.requireView().findViewById(R.id.rv_operation);
        // Idles first so the recycler view lays out its items; before layout,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();

        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its tag in the fragment's child manager, not the activity's.
        DialogFragment shown = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("setCallingTime");
        assertNotNull(shown);
        Dialog dialog = shown.getDialog();
        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(Gravity.CENTER, params.gravity);
        // The expected width is the screen width less 60 dp. On a 1080 px screen at density 3 that
        // is 1080 - 180 = 900 px.
        assertEquals(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60), params.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.height);
        // a tap beside it does not close it
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        // Confirming dismisses it. The null lookup below also shows that the fragment was removed,
        // so its old tag cannot get in the way when the dialog is opened again.
        shown.requireView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("setCallingTime"));

        // Clicking the same tool again must show a dialog under the same tag.
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("setCallingTime")).getDialog().isShowing());
    }
}
