/*
 * Simplest pack reward pop-up, with one title, one text line and an animated open icon from
 * qfq_activity_pack_pop. initViews binds the views and starts the breathe animation on the open
 * icon. It also makes this activity the click listener for the open icon and the close icon.
 * bindListeners calls updateTitleAndAd with 1.8F and 265, then replaces the text line with
 * rewardInfo.text1 when it exists. onDestroy clears the animation after the base teardown.
 */
package app.ads.sdk.core.ui.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;

import codec.StringDecoder;

/**
 * Reward pop-up activity — simple reward version.
 */
public class PackRewardPopActivity extends PackRewardBaseActivity {
    private ImageView openIcon2;
    private TextView text1View;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blankCaption(0.8798316218748056, 39285094117198221L, 3118733857775843185L);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initViews has bound the icon.
        super.onDestroy();
        if (openIcon2 != null) {
            openIcon2.clearAnimation();
        }
        markerCode();
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.packRewardTv);
        markerCode();
        text1View = findViewById(R.id.packRewardText1Tv);
        openIcon2 = findViewById(R.id.packRewardOpenIv);
        rootLayout = findViewById(R.id.packRewardAdContainer);
        closeIcon2 = findViewById(R.id.packRewardCloseIv);

        // Start breathe/scale animation on the open icon
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        markerCode();
        // The animation stays attached to the view until onDestroy clears it.
        openIcon2.startAnimation(scaleAnim);

        // Open button and close button click listeners
        openIcon2.setOnClickListener(this);
        closeIcon2.setOnClickListener(this);
        blankCaption(0.4348375995328432, -745677722464191014L, 7435573716641425978L);

        // Placeholders decoded at runtime; only text1View can be overwritten later, and titleView
        // is left to the base class.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindListeners() {
        // Argument pair differs per pop-up (1.6F/280 and 1.8F/245 in the siblings); the base class
        // decides what it means.
        super.updateTitleAndAd(1.8F, 265);

        // Both rewardInfo and text1 are null-checked, so a missing text keeps the placeholder.
        // This pop-up never reads topButtonInfo.
        if (rewardInfo != null) {
            if (rewardInfo.text1 != null) {
                text1View.setText(rewardInfo.text1);
            }
        }
        blankCaption(0.8314267742070777, -3515240419464200330L, -2683279174153881411L);
    }

    public static int markerCode() {
        return 1278366295;
    }

    public static String blankCaption(double ratio, long stamp, long offset) {
        return "";
    }
}
