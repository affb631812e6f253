/*
 * Builds the pack red-packet pop-up and the ad-position red pop-up from intent extras. It checks
 * their texts, the enlarged title digits, the close icon's delayed appearance and the hidden
 * bottom button. The test that replaces the app-wide ad config puts the original back in a finally
 * block, so later tests see it unchanged.
 */
package rewards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import ad.config.model.AdConfigResponse;
import app.ads.AppConfig;
import app.ads.model.PackRewardInfo;
import app.ads.sdk.R;
import app.ads.sdk.core.model.bean.AdInfo;
import app.ads.sdk.core.ui.popup.PackRewardPop2Activity;
import app.reward.sdk.core.activity.RewardPopupActivity;

/**
 * A red-packet pop-up shows the pack's texts, its title's digits enlarged, and the open button. (The actions its
 * buttons report go to the opener under a digest of its url, whose algorithm name is hidden in the app: no opener
 * is found, so they are not checked here.)
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupTest {

    @Test
    public void thePackPopUpShowsItsTextsAndEnlargesTheTitlesDigits() {
        PackRewardInfo info = new PackRewardInfo();
        info.fromUrl = "https://pages.local/redpacket";
        info.title = "1.5 yuan";
        info.text1 = "today's red packet";
        info.text3 = "open it before midnight";
        info.topButtonInfo = new AdInfo.TopButtonInfo();
        info.topButtonInfo.text = "open";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackRewardPop2Activity.class).putExtra("", info);
        PackRewardPop2Activity popUp = Robolectric.buildActivity(PackRewardPop2Activity.class, intent).setup().get();

        assertEquals("today's red packet", text(popUp, R.id.packRewardText1Tv));
        assertEquals("open it before midnight", text(popUp, R.id.packRewardText3Tv));
        // The open button's label comes from topButtonInfo.text and is read here as a TextView.
        assertEquals("open", text(popUp, R.id.packRewardOpenIv));
        Spanned title = (Spanned) ((TextView) popUp.findViewById(R.id.packRewardTv)).getText();
        assertEquals("1.5 yuan", title.toString());
        // Three AbsoluteSizeSpan instances must cover the title "1.5 yuan"; only their count is
        // checked, not their positions.
        assertEquals(3, title.getSpans(0, title.length(), AbsoluteSizeSpan.class).length);
    }

    private static String text(PackRewardPop2Activity popUp, int id) {
        return ((TextView) popUp.findViewById(id)).getText().toString();
    }

    /** Without a close-button setting the close icon stays hidden for the default three seconds, then shows. */
    @Test
    public void withoutACloseButtonSettingTheCloseIconShowsAfterThreeSeconds() {
        PackRewardInfo info = new PackRewardInfo();
        info.title = "1 yuan";
        // An empty TopButtonInfo and no close-button setting, so the close delay falls back to its
        // default.
        info.topButtonInfo = new AdInfo.TopButtonInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackRewardPop2Activity.class).putExtra("", info);
        PackRewardPop2Activity popUp = Robolectric.buildActivity(PackRewardPop2Activity.class, intent).setup().get();

        // Called by hand after setup; the one-second and four-second idles below are measured from
        // this point.
        popUp.bindAdViews();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // At one second the icon is still INVISIBLE; at five seconds, two seconds past the
        // three-second default, it is VISIBLE.
        assertEquals(View.INVISIBLE, popUp.closeIcon2.getVisibility());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, popUp.closeIcon2.getVisibility());
    }

    /** The red pop-up of an ad position, set without a bottom button, opens with its title and no bottom button. */
    @Test
    public void theRedPopUpWithoutBottomButtonOpensWithoutIt() {
        // Keeps the current ad config so the finally block can restore it for other tests.
        AdConfigResponse.AdConfigModel adConfig = AppConfig.getInstance().getAdConfig();
        // Configures a single position whose code, red_pop, matches the adCode of the AdInfo
        // below, so the pop-up finds that position's settings.
        AppConfig.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"position\":[{\"type\":0,\"code\":\"red_pop\","
                + "\"csj_un\":\"950100\",\"csj_unEnable\":1}]}}", AdConfigResponse.class).getModel());
        AdInfo info = new AdInfo();
        info.adCode = "red_pop";
        info.title = "1 yuan";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardPopupActivity.class).putExtra("", info);
        ActivityController<RewardPopupActivity> controller = Robolectric.buildActivity(RewardPopupActivity.class, intent);
        RewardsTestSupport.windowServiceUnderItsHiddenName(controller.get());
        try {
            RewardPopupActivity popUp = controller.create().get();
            assertEquals("1 yuan", ((TextView) popUp.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
            assertEquals(View.GONE, popUp.findViewById(R.id.qfq_popwindow_bottom_btn).getVisibility());
        } finally {
            AppConfig.getInstance().setAdConfig(adConfig);
        }
    }
}
