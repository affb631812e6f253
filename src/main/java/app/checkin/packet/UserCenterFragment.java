/*
 * Shows the user's coin total, cash and today's coins, and hides or shows the money panels
 * depending on a feature flag. Data comes from the shared CoinCenterViewModel singleton:
 * loadUserInfo requests a refresh and registers an observer, and each result it delivers goes to
 * updateUserInfo, which fills the text views. refreshData runs again when the fragment becomes
 * visible and on every resume except the first. A run of quick taps on the coin icon opens the
 * debug page through RouterHelper.
 */
package app.checkin.packet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.checkin.base.packet.TaskFragment;
import app.coin.menu.MenuItem2;
import app.coin.menu.CoinCenterViewModel;

import app.util3.ViewTracker;
import app.util3.FeatureFlags;

import codec.StringDecoder;

import app.base.R;
import app.reward.model.ApiResponse;
import app.base.router.RouterHelper;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends TaskFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Starts true in the constructor and is cleared at the end of the first onResume, so only
     * later resumes call refreshData.
     */
    private boolean isFirstResume;

    public UserCenterFragment() {
        getTrackingId(-2139299645742359894L);
        isFirstResume = true;
    }

    public static String getTrackingId(long op) {
        return "";
    }

    public static void trackEvent(double timeElapsed) {
    }

    /**
     * 用户信息更新
     *
     */
    private void updateUserInfo(ApiResponse baseModel) {
        // Fills the views from baseModel.ext. dailyBeanTv first gets the plain number and is then
        // overwritten with the coloured text, so the plain value remains if building the styled
        // text fails.
        try {
            // A null response, or one without ext, leaves every view unchanged.
            if (baseModel != null && baseModel.ext != null) {
                getTrackingId(3049452017736851923L);
                ((TextView)this.findViewById(R.id.totalBeanTv)).setText(baseModel.ext.getCoin() + "");
                ((TextView)this.findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + baseModel.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView)this.findViewById(R.id.dailyBeanTv)).setText(baseModel.ext.getToday() + "");
                trackEvent(0.2381561268743453);

                final String scoreText = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseModel.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
                SpannableStringBuilder builder = new SpannableStringBuilder(scoreText);
                // The colour runs from index 4 to two characters before the end, so the text needs
                // at least six characters; for a 10-character text it covers indices 4 to 7.
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start is coloured but text
                // inserted at its end is not.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 4, scoreText.length() -2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView)this.findViewById(R.id.dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            // Any exception, such as an out-of-range span or a bad colour string, is printed and
            // the method returns before its last call; views set before the failure keep their new
            // text.
            e.printStackTrace();
            return;
        }
        getTrackingId(-1101885140190388596L);
    }

    /**
     * Requests fresh data, then passes this fragment with a callback to observeResult; each result
     * delivered through it goes to updateUserInfo.
     */
    private void loadUserInfo() {
        refreshData();
        CoinCenterViewModel.getInstance().observeResult(this, baseModel -> {
            updateUserInfo(baseModel);
        });
    }

    private void onMoneyInfoClick(View view) {
        ViewTracker.trackClick(getActivity());
    }

    private void onWithdrawClick(View view) {
        ViewTracker.trackClick(getActivity());
    }

    /**
     * Uses the caller's arguments as given, whereas create always attaches a new empty Bundle.
     */
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        getTrackingId(-3709416592799051839L);
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment create() {
        Bundle args = new Bundle();
        getTrackingId(-3771013196059279609L);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 点击硬币图标，进入开发调试页
    private long clickCount2;

    /**
     * lastClickTime2 starts at 0, so the first tap always takes the reset branch. Example: 15 taps
     * each under 800 ms apart open the page on the 15th; a pause longer than 800 ms before the
     * 10th tap restarts the count at 1.
     */
    private void onCoinIconClick(View view) {
        // 两次点击间隔不超过800ms时累计，连续点击15次打开调试页
        if (System.currentTimeMillis() - lastClickTime2 > 800L) {
            getTopMargin();
            // The tap that ends a pause counts as the first of a new run.
            clickCount2 = 1L;
        } else if (++clickCount2 == 15L) {
            // After the page opens, the count returns to 0, so another 15 quick taps are needed to
            // open it again.
            clickCount2 = 0L;
            getTrackingId(6735215121608876140L);
            RouterHelper.openDebugPage(getContext());
        }
        // Updated on every tap, including the one that opens the page, so each gap is measured
        // from the previous tap.
        lastClickTime2 = System.currentTimeMillis();
        trackEvent(0.37602186527931125);
    }

    public static float getTopMargin() {
        return 0.8640041f;
    }

    private long lastClickTime2;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getTopMargin();

        // 金额信息
        this.findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        // The withdraw button's click is wired before its label is set further down.
        this.findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);

        // Called after the click listeners are set and before the titles are decoded, so a data
        // refresh is already requested while the rest of the view is filled in.
        loadUserInfo();

        // 硬币图标的连续点击事件
        getTopMargin();

        this.findViewById(R.id.coin_iv).setOnClickListener(this::onCoinIconClick);
        trackEvent(0.6903148250091441);

        TextView coinTxt = (TextView) this.findViewById(R.id.coin_tv);
        // The title, welfare heading and button label are stored Base64-encoded in string
        // resources and decoded before display.
        String decodedTxt = Base64Utils.decodeStr(getString(R.string.component_4_user_center_title));
        coinTxt.setText(decodedTxt);
        TextView welfareTitleTxt = (TextView) this.findViewById(R.id.welfareTitleTv);
        String discountTxt = Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2));
        welfareTitleTxt.setText(discountTxt);
        Button withdrawBtn = (Button) this.findViewById(R.id.withdrawBtn);
        String drawBtnTextCopy = Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn));
        withdrawBtn.setText(drawBtnTextCopy);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only the change to visible triggers a refresh; becoming hidden does nothing beyond the
        // parent's handling.
        if (visible) {
            trackEvent(0.947051850808335);
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getTopMargin();
        // Skips the first resume only; every later one, such as returning from another screen,
        // requests data again.
        if (!isFirstResume) {
            refreshData();
        }
        isFirstResume = false;
    }

    /**
     * Because hasCachedData returns true and needsRefresh returns false, each call as written
     * requests coin info only.
     */
    public void refreshData() {
        if (hasCachedData()) {
            CoinCenterViewModel.getInstance().fetchCoinInfo();
        }
        getTrackingId(6890745276755618018L);
        if (needsRefresh()) {
            CoinCenterViewModel.getInstance().fetchUserModel();
        }
    }

    public boolean needsRefresh() {
        return false;
    }

    public boolean hasCachedData() {
        return true;
    }

    @Override
    public void setupViews() {
        // A disabled flag hides the money panel, welfare title and task panel and shows the app
        // icon and name instead; an enabled flag does the reverse, so exactly one group is
        // visible.
        boolean moneyFeaturesHidden = !FeatureFlags.isOtherFeatureEnabled();
        getTrackingId(-5072193300439919047L);
        this.findViewById(R.id.moneyInfoPnl).setVisibility(  moneyFeaturesHidden ? View.GONE : View.VISIBLE);
        this.findViewById(R.id.welfareTitleTv).setVisibility(moneyFeaturesHidden ? View.GONE : View.VISIBLE);
        this.findViewById(R.id.taskPnl).setVisibility(       moneyFeaturesHidden ? View.GONE : View.VISIBLE);

        this.findViewById(R.id.iconIv  ).setVisibility(      moneyFeaturesHidden ? View.VISIBLE : View.GONE);
        getTopMargin();
        this.findViewById(R.id.appNameTv).setVisibility(    moneyFeaturesHidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public ArrayList<MenuItem2> loadCachedTasks() {
        return null;
    }

}
