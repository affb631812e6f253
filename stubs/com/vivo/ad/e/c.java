// Stand-in for a renamed view of the vivo ad SDK (com.vivo.ad.e.c): a LinearLayout no taller than the given height.
package com.vivo.ad.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class c extends LinearLayout {
    private final int maxHeight;

    public c(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
