package app.ad.sdk.widget.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import ads.model.AdModel;

/** Where a page wants its floating ad: full width less the margins, at posX/posY (dp). */
final class AdPlacement {
    static FrameLayout.LayoutParams of(Context context, AdModel adModel) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = SizeUtils.dp2px(adModel.posX + adModel.margin);
        params.rightMargin = SizeUtils.dp2px(adModel.margin);
        params.topMargin = SizeUtils.dp2px(adModel.posY);
        return params;
    }
}
