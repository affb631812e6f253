/*
 * Claim pop-up for a pack, built from qfq_activity_take_pop, with two tip lines and an open button
 * whose look depends on whether claiming is allowed. initViews binds the views, makes this
 * activity the listener for the open frame and close icon, and writes placeholder texts.
 * bindListeners calls updateTitleAndAd with 1.8F and 245 and fills the tips from rewardInfo. It
 * then styles the button from topButtonInfo.able, sets the button text, and adds a video icon when
 * isVideo is 1. bindListeners writes to fields that initViews sets, so initViews must run first.
 */
package app.ads.sdk.core.ui.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;

import codec.StringDecoder;

/**
 * Claim pop-up activity.
 */
public class PackTakePopActivity extends PackRewardBaseActivity {
    private TextView tip2Text;
    private TextView tip3Text;
    private TextView openText;
    private FrameLayout openFrame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepStamp(true, true);
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.packRewardTv);
        tip2Text = findViewById(R.id.packTip2Btn);
        tip3Text = findViewById(R.id.packTip3Tv);
        stepCode();
        openFrame = findViewById(R.id.packRewardOpenFl);
        openText = findViewById(R.id.packRewardOpenIv);
        rootLayout = findViewById(R.id.packRewardAdContainer);
        closeIcon2 = findViewById(R.id.packRewardCloseIv);
        stepStamp(true, true);

        openFrame.setOnClickListener(this);
        closeIcon2.setOnClickListener(this);

        // tip2Text gets no placeholder; it stays empty until bindListeners finds a rewardInfo.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tip3Text.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stepCode();
        openText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindListeners() {
        super.updateTitleAndAd(1.8F, 245);
        tick();

        if (rewardInfo != null) {
            // The numbering is shifted: text1 fills tip2Text and text2 fills tip3Text.
            tip2Text.setText(rewardInfo.text1);
            tip3Text.setText(rewardInfo.text2);
            tick();

            // able: 0 shows the disabled style, 1 the enabled style
            if (rewardInfo.topButtonInfo.able == 0) {
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                stepStamp(false, false);
                // Values other than 0 and 1 match neither branch, so the button keeps the layout's
                // default background and text color.
                if (rewardInfo.topButtonInfo.able == 1) {
                    openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    // The color string is decoded at runtime; Color.parseColor throws
                    // IllegalArgumentException if it is not a valid color.
                    openText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            stepStamp(false, true);

            // Button text is set after styling on every path. Like the able check, this requires
            // topButtonInfo to be non-null whenever rewardInfo is present.
            openText.setText(rewardInfo.topButtonInfo.text);

            // Show video icon if video reward is available
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openText);
            }
        }
        stepStamp(false, false);
    }

    public static void skipStep(double ratio, long stamp, long offset, float scale) {}

    public static int stepCode() {
        return -864838832;
    }

    public static void tick() {}

    public static long stepStamp(boolean first, boolean second) {
        return 6067466242731548101L;
    }
}
