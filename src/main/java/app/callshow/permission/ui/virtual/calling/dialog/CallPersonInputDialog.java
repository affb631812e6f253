/*
 * Single-line input dialog that edits either the caller name (type 1) or the caller number (type
 * 2) and hands the result to an InputConfirmListener. showWithType records the type and preset
 * text before showing. onViewCreated then builds the title, hint, starting text and keyboard type
 * from them. On confirm, the trimmed text goes to the listener together with the type, or the hint
 * if the text is empty, and the dialog closes.
 */
package app.callshow.permission.ui.virtual.calling.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.dialog.BaseDialogFragment;

import annotation.NonNull2;
import annotation.Nullable2;

import filter.MaxLengthFilter;

/**
 * 来电人/来电号码输入弹窗
 */
public class CallPersonInputDialog extends BaseDialogFragment {

    private TextView titleView;
    private EditText inputEdit;
    private TextView confirmView;

    // 1-编辑来电人, 2-编辑来电号码
    private int inputType;
    private String presetText;
    /**
     * Optional and set through setInputListener; when it is null, confirming just dismisses the
     * dialog.
     */
    private InputConfirmListener inputListener;

    public interface InputConfirmListener {
        void onConfirm(int type, String value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public boolean isCancelableOnOutside() {
        return true;
    }

    /**
     * Reads inputType and presetText, so showWithType must have set them first; a type other than
     * 1 or 2 leaves the title, hint, text and input type as the layout defines them.
     */
    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        inputEdit = view.findViewById(R.id.et_content);
        confirmView = view.findViewById(R.id.tv_confirm);

        // 20 字数限制
        inputEdit.setFilters(new InputFilter[]{new MaxLengthFilter(20, this.getContext())});

        // 根据输入类型设置标题和提示
        if (inputType == 1) {
            //来电人
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            // The hint also serves as the fallback value onConfirmClick sends when the field is
            // left blank.
            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            // StringUtils.isEmpty treats null and "" alike, so a missing preset shows the default
            // text and the field never opens blank.
            if (StringUtils.isEmpty(presetText)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                inputEdit.setText(presetText);
            }
            inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 2) {
            //来电号码
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(presetText)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                inputEdit.setText(presetText);
            }
            // Number keyboard for the caller number, while type 1 uses plain text.
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        confirmView.setOnClickListener(v -> onConfirmClick(v));
    }
    private void onConfirmClick(View view) {
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and is replaced by
        // the hint, so for type 2 the listener receives the default number text.
        String value = inputEdit.getText().toString().trim();

        if (StringUtils.isEmpty(value)) {
            value = inputEdit.getHint().toString();
        }

        if (inputListener != null) {
            inputListener.onConfirm(inputType, value);
        }
        // Dismisses whether or not a listener is attached.
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * 显示弹窗
     * @param inputType 1-编辑来电人, 2-编辑来电号码
     * @param presetText 预设文本
     */
    public void showWithType(FragmentManager manager, String tag, int inputType, String presetText) {
        this.inputType = inputType;
        this.presetText = presetText;
        super.show(manager, tag);
    }

    public void setInputListener(InputConfirmListener listener) {
        this.inputListener = listener;
    }

}
