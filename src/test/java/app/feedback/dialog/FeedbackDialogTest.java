package app.feedback.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.vivo.ad.model.a;
import com.vivo.ad.model.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The vivo ad's feedback dialog: the ad's choices in a list, a final choice reported to the callback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    /** An ad model without its feedback state, as show() allows, takes a final choice and closes the dialog. */
    @Test
    public void finalChoiceOfAModelWithoutStateIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        b model = new b() {
            @Override
            public State a() {
                return null;
            }
        };
        model.y().add(new a());
        List<String> selected = new ArrayList<>();
        new FeedbackDialog.Builder(activity).setAdModel(model).setCallback(selected::add).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(1, selected.size());
    }
}
