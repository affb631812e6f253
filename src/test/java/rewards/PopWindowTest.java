/*
 * Opens the coin pop-up activity with an AdInfo passed as an intent extra and checks what it
 * renders. Each test builds the controller and registers the window service on the activity's base
 * context before create, since the pop-up measures the screen while it sets up. It then reads
 * views by id through text. The first test drives the full lifecycle and runs the clock past the
 * close-button countdown; the other two stop after create to show that sparse settings still open.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.sdk.core.model.bean.AdInfo;
import app.reward.sdk.core.activity.PopWindowActivity;
import com.adsdk.core.R;
import span.CoinSpan;

/**
 * The coin pop-up counts its reward up, marks the coin in its coin text, shows the multiple on its top button, and
 * lets the close button work only once its countdown is over; back closes it when the settings allow.
 */
@RunWith(RobolectricTestRunner.class)
public class PopWindowTest {

    @Test
    public void theCoinPopUpShowsItsRewardAndUnlocksCloseAfterTheCountdown() {
        AdInfo info = new AdInfo();
        info.fromUrl = "https://pages.local/coins";
        info.title = "Lucky coins";
        info.hasReward = 1;
        info.rewardCount = "+100";
        info.rewardUnit = "coins";
        info.coinDesc = "You have 2000";
        info.noIntercept = 1;
        info.topButtonInfo = new AdInfo.TopButtonInfo();
        info.topButtonInfo.text = "double it";
        info.topButtonInfo.multipleCount = 2;
        info.closeButton = new AdInfo.CloseButton();
        info.closeButton.visible = 1;
        // Three seconds of countdown; the clock is later run for five seconds, so the countdown is
        // over by then.
        info.closeButton.time = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopWindowActivity.class).putExtra("", info);
        ActivityController<PopWindowActivity> controller = Robolectric.buildActivity(PopWindowActivity.class, intent);
        RewardsTestSupport.windowServiceUnderItsHiddenName(controller.get());
        PopWindowActivity popUp = controller.create().get();
        // Right after creation the countdown has not run, so the close layout is still disabled.
        assertFalse(popUp.findViewById(R.id.qfq_popwindow_close_rl).isEnabled());

        controller.start().resume().visible();
        // Five seconds cover both the counting-up of the reward and the three-second close
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Lucky coins", text(popUp, R.id.qfq_popwindow_title_tv));
        // The desc view joins the reward count and the unit with a space: "+100" and "coins" give
        // "+100 coins".
        assertEquals("+100 coins", text(popUp, R.id.qfq_popwindow_desc_tv));
        assertEquals("double it", text(popUp, R.id.qfq_popwindow_top_tv));
        assertEquals(View.VISIBLE, popUp.findViewById(R.id.qfq_popwindow_mult_tv).getVisibility());
        Spanned coins = (Spanned) ((TextView) popUp.findViewById(R.id.qfq_popwindow_reward_tv)).getText();
        assertEquals("You have 2000", coins.toString());
        // Exactly one CoinSpan must mark the coin text "You have 2000", and it must start at
        // offset 4.
        CoinSpan[] coin = coins.getSpans(0, coins.length(), CoinSpan.class);
        assertEquals(1, coin.length);
        assertEquals(4, coins.getSpanStart(coin[0]));
        assertTrue(popUp.findViewById(R.id.qfq_popwindow_close_rl).isEnabled());
        assertEquals(View.VISIBLE, popUp.findViewById(R.id.qfq_popwindow_close_iv).getVisibility());

        // Back finishes the pop-up here, with noIntercept set to 1 and the countdown over.
        popUp.onBackPressed();
        assertTrue(popUp.isFinishing());
    }

    /** An ad that falls back on a pop-up set with neither close button hides the close layout, as its setting's "not visible" does. */
    @Test
    public void aPopUpWithoutCloseButtonSettingsOpensWhenItsAdFallsBack() {
        AdInfo info = new AdInfo();
        info.title = "Lucky coins";
        info.hasReward = 1;
        info.rewardCount = "+5";
        // The AdInfo has no closeButton object at all, and the close layout must end up GONE
        // rather than fail on the missing setting.
        info.rewardUnit = "coins";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopWindowActivity.class).putExtra("", info);
        ActivityController<PopWindowActivity> controller = Robolectric.buildActivity(PopWindowActivity.class, intent);
        RewardsTestSupport.windowServiceUnderItsHiddenName(controller.get());
        PopWindowActivity popUp = controller.create().get();
        assertEquals("Lucky coins", text(popUp, R.id.qfq_popwindow_title_tv));
        assertEquals(View.GONE, popUp.findViewById(R.id.qfq_popwindow_close_rl).getVisibility());
    }

    /** A pop-up marked as rewarding but without a reward count opens with its title. */
    @Test
    public void aRewardPopUpWithoutARewardCountOpens() {
        AdInfo info = new AdInfo();
        info.title = "Lucky coins";
        // hasReward is 1 while rewardCount and rewardUnit stay null, and the pop-up must still
        // open with this case.
        info.hasReward = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopWindowActivity.class).putExtra("", info);
        ActivityController<PopWindowActivity> controller = Robolectric.buildActivity(PopWindowActivity.class, intent);
        RewardsTestSupport.windowServiceUnderItsHiddenName(controller.get());
        PopWindowActivity popUp = controller.create().get();
        assertEquals("Lucky coins", text(popUp, R.id.qfq_popwindow_title_tv));
    }

    /**
     * Casts the view to TextView and returns its text as a String; a view of another type throws
     * ClassCastException.
     */
    private static String text(PopWindowActivity popUp, int id) {
        return ((TextView) popUp.findViewById(id)).getText().toString();
    }
}
