package ad.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * A text view that counts its number up from zero to the value given by setNumberString, between a prefix and a
 * postfix (the reward amount of the reward pop-ups), keeping the number's decimal places.
 */
public class NumberTextView extends AppCompatTextView {

    private String prefixString = "";
    private String postfixString = "";
    private long duration = 1000L;

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    public void setNumberString(String number) {
        BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(prefixString + number + postfixString);
            return;
        }
        int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setText(prefixString
                + target.multiply(BigDecimal.valueOf(animation.getAnimatedFraction())).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                + postfixString));
        animator.start();
    }
}
