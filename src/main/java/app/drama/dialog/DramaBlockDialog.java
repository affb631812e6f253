/*
 * Shows a centered, undimmed confirm/cancel dialog and passes the tap to a ConfirmListener. Cancel
 * closes the dialog and then calls cancel. Confirm calls confirm and leaves closing to the
 * listener's owner. The back key is swallowed, so the two buttons are the only way to answer.
 */
package app.drama.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finedrama.newspringbrush.R;

/**
 * Dialog asking the user to confirm or cancel unlocking an episode. It reports the choice through
 * ConfirmListener. setListener should be called before the dialog is shown; a dialog recreated
 * without a listener simply closes when either button is tapped.
 */
public class DramaBlockDialog extends DialogFragment {
    private View rootView;
    private ConfirmListener listener;

    /**
     * Dismisses before calling cancel, so the listener runs with the dialog already closing and
     * never has to close it itself.
     */
    private void onCancelClick(View v) {
        dismiss();
        durationMillis(-7386804464737801508L);
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Confirm leaves the dialog open; the listener's owner dismisses it once the outcome is known.
     * Without a listener there is no owner, so the dialog just closes.
     */
    private void onConfirmClick(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        listener.confirm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // When container is non-null, the two-argument inflate attaches the layout and returns the
        // container, not the layout root. The buttons are found beneath rootView either way.
        rootView = inflater.inflate(R.layout.view_drama_block, container);
        scaleRatio(0.43636405F, "pdd", 8159017075080931514L);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        tagFor(0.20388913F, -1326751117, -7064772105212253838L);
        Window window = getDialog().getWindow();
        // Zero dimAmount leaves the screen behind undarkened. The window fills the width while its
        // height follows the content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tagFor(0.03993988F, -2005319992, 1961634124658857611L);
        params.gravity = Gravity.CENTER;

        // A transparent background removes the default dialog frame so only the layout's own
        // drawing shows. setAttributes then applies the edited dimAmount and gravity.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ids come from the cn.widget.sdk R class, so the layout must contain views with those
        // ids or the setOnClickListener calls below throw.
        TextView btnNegative = rootView.findViewById(cn.widget.sdk.R.id.btn_negative);
        isReady();
        TextView btnPositive = rootView.findViewById(cn.widget.sdk.R.id.btn_positive);
        btnNegative.setOnClickListener(this::onCancelClick);
        alphaValue(-1033384397, 0.9817121F);
        btnPositive.setOnClickListener(this::onConfirmClick);

        // Returning true for the back key on both its down and up events consumes it, so back
        // never cancels the dialog.
        getDialog().setOnKeyListener((dlg, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                tagFor(0.5518968F, -1710310059, 483308458072761268L);
                return true;
            }
            return false;
        });
        isReady();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public static long durationMillis(long seed) {
        return 8782827936749494479L;
    }

    public static String tagFor(float threshold, int flag, long threadHash) {
        return "bbgeuhp";
    }

    public static double scaleRatio(float threshold, String salt, long threadHash) {
        return 0.6005997369540926;
    }

    public static float alphaValue(int delta, float humidity) {
        return 0.74443483F;
    }

    public static boolean isReady() {
        return true;
    }

    public interface ConfirmListener {
        void confirm();

        void cancel();
    }
}
