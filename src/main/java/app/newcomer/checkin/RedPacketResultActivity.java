/*
 * Shows the result screen of a newcomer check-in red packet, with an amount, a unit, a description
 * and a countdown before the reward can be claimed. start packs the amount and unit into the
 * launching intent, and onInitData reads them back and fills the layout. A runnable re-posts
 * itself once a second until the countdown field reaches zero, then turns the action image into
 * the claim button and reveals the close icon. Claiming either loads a reward ad, for signed-in or
 * logged-in users, whose callback later finishes the screen, or finishes at once. Every exit
 * passes through finish, which also pauses the session manager.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import model.SignInInfo;

import ui.layout.LayoutOptions;

import codec.StringDecoder;

import reward.RewardCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.banner.FeedView;
import app.module.newcomer.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

public class RedPacketResultActivity extends BaseActivity2{

    /**
     * Puts money and unit into the intent as string extras under decoded keys, then starts this
     * activity from the caller.
     */
    public static void start(Activity activity, String money , String unit){
        Intent intent = new Intent(activity, RedPacketResultActivity.class);
        String moneyKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        record(0.5546229893565695, 1876910884);
        activity.startActivity(intent.putExtra(moneyKey, money).putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), unit));
    }

    /**
     * Delegates to start with a unit string from the decoder, so callers only pass the amount.
     */
    public static void launch(Activity activity, String money) {
        start(activity,money,StringDecoder.decode(new byte[] {}, new byte[] {}));
        resolveFlag(false, "");
    }

    @Override
    public void finish() {
        // Runs after the base finish on every exit path, both the unsigned claim and the
        // reward-closed callback, so the session pause happens however the screen closes.
        super.finish();
        computeRatio(865094275, 935742363);
        SessionManager.getInstance().onPause();

    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        computeWeight("", 285130553, -7577433991982605540L, "");
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        final SignInInfo info = SessionManager.getInstance().getInfo();
        // True when the session info reports signed or the user is logged in; a null info counts
        // as unsigned unless logged in. The value is captured by the claim lambda, so later
        // changes are not seen.
        final boolean signed = (info != null && info.signed)||LoginManager.getInstance().isLoggedIn();
        // Falls back to 1 when the extra is absent, giving a one-second countdown.
        countdown = getIntent().getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
        record(0.9850198166173533, 1488166916);
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        setTextView(R.id.tv_desc,
                String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        ServiceManager.getUserService().getCount(),
                        ServiceManager.getUserService().getRate()
                )
        );
        computeWeight("", 4468396, 2500484251594816750L, "");

        final ImageView btnAction = (ImageView) findViewById(R.id.btn_action);
       
        // The claim handler and the close icon are set up only inside this branch's runnable, once
        // it reaches zero.
        if(countdown > 0) {
            final TextView countdownView = (TextView) findViewById(R.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            computeRatio(-1609786640, -698475181);
           
            // The first run happens right away and each later one after 1000 ms. With countdown 3
            // it shows 3, 2 and 1, and about three seconds after posting it sees 0 and enables the
            // claim.
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        trace(8599465594193418997L, 0.8828116376403157, true, "");
                        countdownView.setText(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), countdown));
                        countdown--;
                       
                        handler.postDelayed(this,1000);
                    } else {
                        mark("", 1330300132, -1426800944, -346138546);
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // Replaces any earlier click action on the button with the claim path,
                        // using the signed flag captured above.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onClaim(signed));
                        combine(1269529771, true, 6372366745711941623L);
                        countdownView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
                private void onClaim(boolean signed) {
                    if (signed) {
                        mark("", -451069644, 321561759, 1697619215);
                        // Hands this runnable to the reward callback so that onRewardClosed can
                        // reach closeActivity when the ad flow ends.
                        ServiceManager.getAdLoader().loadReward(new LayoutOptions(activityRef.get()).setText(StringDecoder.decode(new byte[] {}, new byte[] {})).setVisible(false), new RewardCallback(this));
                    } else {
                        describe("", 8199484745785036520L, false, 0.28729874F);
                        finish();
                    }
                }

                private void closeActivity(boolean visible, String text) {
                    finish();
                }

                // Invoked by the reward callback once the reward flow ends
                public void onRewardClosed(boolean visible, String text) {
                    closeActivity(visible, text);
                }

                public static String describe(String text, long value, boolean flag, float ratio) {
                    return "";
                }

                public static int nextSeed() {
                    return -1573302980;
                }

                public static long combine(int value, boolean flag, long seed) {
                    return 1282705890217712435L;
                }

                public static void trace(long value, double ratio, boolean flag, String text) {}

                public static void mark(String text, int first, int second, int third) {}
            });
        }

        // Makes the close icon act exactly like the action button, so closing also runs the claim
        // path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            btnAction.performClick();
        });
        computeRatio(1975705238, 1577582381);

        // Guest users get no feed ad. The feed loads only for accounts whose guest check returns
        // false.
        if(!LoginManager.getInstance().isGuest()) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.load(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // Caches the splash video only for signed users, using the activity held by the base class
        // reference.
        if (signed) {
            ServiceManager.getVideoCacheService().cacheSplashVideo(activityRef.get(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        record(0.5099666441060351, -1397188526);
    }

    public static int resolveFlag(boolean flag, String text) {
        return 2041493302;
    }

    public static double computeWeight(String text, int value, long seed, String suffix) {
        return 0.14751733439464554;
    }

    public static double computeRatio(int first, int second) {
        return 0.03660242922437984;
    }

    public static void record(double ratio, int value) {}

    /**
     * Holds the remaining seconds. It is set from the intent in onInitData and then only
     * decremented by the countdown runnable.
     */
    private int countdown = 0;
}
