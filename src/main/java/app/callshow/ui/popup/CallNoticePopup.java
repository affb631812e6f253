/*
 * Shows a popup built from a layout whose close button calls the optional callback, if one was
 * given at construction, and then dismisses the popup. The callback may be null.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.PopupCallback;

public class CallNoticePopup extends BasePopupWindow {

    private Button closeButton;
    private PopupCallback callback;

    public CallNoticePopup(Context context, PopupCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View onCreateContentView() {
        View root = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        closeButton = root.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
        return root;
    }

    private void onCloseClicked(View view) {
        if (callback != null) {
            callback.onClose();
        }
        // Dismissal happens whether or not a callback is set, so the button closes the popup in
        // both cases.
        dismiss();
    }
}
