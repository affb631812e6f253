/*
 * Second layout of the pack reward pop-up. It fills three text lines and an open button from
 * rewardInfo, which is held by PackRewardBaseActivity. initViews binds views from
 * qfq_activity_pack_pop_2, makes this activity the click listener for the open frame and close
 * icon, and sets placeholder texts. bindListeners calls updateTitleAndAd with 1.6F and 280 and
 * overwrites the texts with reward data. It writes to views found in initViews, so initViews must
 * run first or those fields are still null.
 */
package app.ads.sdk.core.ui.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;

import codec.StringDecoder;

/**
 * Reward pop-up activity — claim reward version (v2).
 */
public class PackRewardPop2Activity extends PackRewardBaseActivity {
    private TextView rewardText1;
    private TextView rewardText2;
    private TextView rewardText3;
    private TextView openText;
    private FrameLayout openFrame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.packRewardTv);
        rewardText1 = findViewById(R.id.packRewardText1Tv);
        skip(true, -163424409, "", 0.58849394F);
        rewardText2 = findViewById(R.id.packRewardText2Tv);
        rewardText3 = findViewById(R.id.packRewardText3Tv);
        openFrame = findViewById(R.id.packRewardOpenFl);
        openText = findViewById(R.id.packRewardOpenIv);
        skip(false, 8371298, "", 0.56005645F);
        rootLayout = findViewById(R.id.packRewardAdContainer);
        closeIcon2 = findViewById(R.id.packRewardCloseIv);

        // Clicks on the open frame and on the close icon both go to this activity's onClick.
        openFrame.setOnClickListener(this);
        skip(false, -168624711, "", 0.90302473F);
        closeIcon2.setOnClickListener(this);

        // Placeholders decoded at runtime; bindListeners replaces them when rewardInfo is present.
        // rewardText3 gets no placeholder.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        skip(true, 18419113, "", 0.9265279F);
        rewardText2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        openText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindListeners() {
        // The sibling pop-ups pass 1.8F with 265 and 1.8F with 245; the base class decides what
        // these values do.
        super.updateTitleAndAd(1.6F, 280);
        blankTitle("");
        // A null rewardInfo keeps the placeholders. When it is present, topButtonInfo must be
        // non-null because it is dereferenced without a check.
        if (rewardInfo != null) {
            rewardText1.setText(rewardInfo.text1);
            rewardText2.setText(rewardInfo.text2);
            blankTitle("");
            rewardText3.setText(rewardInfo.text3);
            openText.setText(rewardInfo.topButtonInfo.text);

            // Show video icon if video reward is available
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                skip(false, 395710712, "", 0.42020214F);
                setVideoIcon(openText);
            }
        }
    }

    public static String blankTitle(String label) {
        return "";
    }

    public static void skip(boolean flag, int code, String label, float scale) {}
}
