package filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Keeps an input to max characters, and says so when a typed or pasted text is cut.
 */
public class MaxLengthFilter implements InputFilter {

    private final int max;
    private final Context context;

    public MaxLengthFilter(int max, Context context) {
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastUtils.showShort("最多输入" + max + "个字");
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
