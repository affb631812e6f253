/*
 * A RadioButton whose setText decodes its input with Base64Utils.decodeStr before handing it to
 * the platform, so text from XML and from code is expected in encoded form.
 */
package app.shared.pub.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

public class DecodingRadioButton extends RadioButton {
    public static boolean isInitialized() {
        return true;
    }
    public DecodingRadioButton(Context context) {
        this(context, null);
    }

    public DecodingRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isInitialized();
    }

    public DecodingRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecodingRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isInitialized();
    }

    // The text is stored Base64-encoded and decoded before it is shown.
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // TextView's constructor sets the initial text through this method, so decoding also runs
        // during construction. The text must be non-null, and any spans are lost because only its
        // string form is decoded.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        isInitialized();
    }
}
