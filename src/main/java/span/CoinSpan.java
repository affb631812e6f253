package span;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * The coin icon that a pop-up's reward text shows in place of one of its characters.
 */
public class CoinSpan extends ImageSpan {

    public CoinSpan(Context context, int resourceId) {
        super(context, resourceId);
    }
}
