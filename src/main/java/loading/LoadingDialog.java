package loading;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.dialog2.BaseDialog;

import com.finedrama.newspringbrush.R;

/**
 * A spinner with a message (messageView) while a page waits for its data; it has no buttons.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
