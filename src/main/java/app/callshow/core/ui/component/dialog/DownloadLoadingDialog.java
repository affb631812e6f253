/*
 * Shows a frameless loading dialog for a download, styled transparent and inflated from its own
 * layout, which a tap outside cannot close.
 */
package app.callshow.core.ui.component.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.app_dialer.library.R;

import app.ui.base.dialog.BaseDialogFragment;

public class DownloadLoadingDialog extends BaseDialogFragment {

    @Override
    public boolean isCancelableOnOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog window is built, so the frameless
        // transparent theme takes effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
        checkStyle(160776892, -40815216);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_download_loading;
    }
    public static boolean checkStyle(int flags, int mode) { return true; }
    public static String getLabel(boolean enabled, float ratio, String text) { return "wbur"; }
}
