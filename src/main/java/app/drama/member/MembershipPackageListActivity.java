/*
 * Shows a three-column grid of membership packages, lets the user pick one and a payment channel,
 * and starts payment through PayHelper. The package list arrives from an async request. Its
 * success callback selects the first package, fills the payment channels and the agreement text,
 * and starts the countdown. selectedIndex is shared by the card click handler, the countdown and
 * the pay path. It stays -1 until packages arrive, and every one of those paths checks it first. A
 * per-day countdown for the selected package ticks on the shared handler once a second and is
 * saved in MMKV as "date_seconds". onPause stops and saves it, and onResume picks it up again. The
 * first back press while agreed is false, or a failed payment, opens a limited-time offer dialog
 * built around the first package.
 */
package app.drama.member;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import app.drama.core.data.model.vip.option.MembershipOption;
import com.ellatia.client.drama.widget.MembershipStatusView;
import com.ellatia.client.drama.widget.PaymentChannelGroup;
import app.drama.switchmap.DramaSourceTypes.MembershipLevelEnum;

import app.member.RewardInfo;
import bean.PackageListResponse;

import ads.sdk.AdService;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import navigation.NavigationRequest;

import app.util4.DateUtils2;
import app.util4.RequestBuilder;
import app.util3.ScreenMetrics;
import app.util4.ToastUtil;

import loading.LoadingDialog;
import app.dialog2.BaseDialog;
import config.ConfigLoader;
import app.drama.PayHelper;
import app.drama.VipManager;

import app.ui.base.BaseActivity2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MembershipPackageListActivity extends BaseActivity2 {
    private RecyclerView packageRecyclerView;
    private BaseQuickAdapter<MembershipOption, BaseViewHolder> packageAdapter;
    private TextView countdownView;
    private TextView positiveButton;
    private CheckBox privacyCheckBox;
    private PaymentChannelGroup paymentTypeGroup;
    /**
     * Adapter position of the selected package, or -1 while no packages are loaded;
     * refreshCountdown and onPayClick return early on -1.
     */
    private int selectedIndex = -1;
    /**
     * While false, canGoBack blocks one back press and shows the limited-time offer; it is set
     * true there and after a successful payment.
     */
    private boolean agreed;
    private Object lock;
    private BaseDialog limitedOfferDialog;
    /**
     * Created lazily by showLoading and nulled by dismissLoading, so each showLoading after a
     * dismiss builds a fresh dialog.
     */
    private BaseDialog loadingDialog;
    /**
     * Day (yyyy-MM-dd) that remainingSeconds belongs to; when it differs from today,
     * refreshCountdown reloads the value from storage, and saveCountdown writes nothing while it
     * is empty.
     */
    private String countdownDate;
    private int remainingSeconds;
    /**
     * True from the first tick until the countdown is stopped or runs out; stopCountdown and
     * checkCountdownFinished only persist state when it is set.
     */
    private boolean countdownRunning;
    /**
     * One Runnable reused for every tick so removeCallbacks can cancel the pending post; created
     * on the first countdown start.
     */
    private Runnable countdownTask;
    private final int defaultCountdownSeconds;
    private BaseDialog firstSubscriptionDialog;
    private MembershipStatusView membershipView;

    public MembershipPackageListActivity() {
        // 30 * 60 = 1800 seconds, the starting value whenever no usable count is stored for today.
        this.defaultCountdownSeconds = 30 * 60;
        this.lock = new Object();
    }

    /**
     * Static accessor used by the protocol span classes to reach the checkbox and reset its
     * highlight color.
     */
    public static CheckBox getPrivacyCheckBox(MembershipPackageListActivity activity) {
        return activity.privacyCheckBox;
    }

    private void initMembershipView() {
        membershipView = findViewById(R.id.view_membership);
        membershipView.attachOwner(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // Stops the infinite pulse started in onInitData; the null check covers destruction before
        // the button was bound.
        if (positiveButton != null) {
            positiveButton.clearAnimation();
        }
        // Pairs with the observe call in onInitData.
        VipManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Freezes the countdown and stores the remaining seconds so time spent off this screen
        // does not count.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts ticking from the in-memory or stored value; does nothing until packages have
        // loaded and one is selected.
        refreshCountdown();
        if (membershipView != null) {
            membershipView.refreshIfChanged(true);
        }
    }

    @Override
    public void onInitData(@Nullable Bundle bundle) {
        // Dismissed in the request's onFinish, whether or not the load succeeded.
        showLoading(activityRef.get(), "");
        initMembershipView();
        initPackageList();
        countdownView = findViewById(R.id.tv_countdown);
        paymentTypeGroup = findViewById(R.id.rgb_payment);
        initPrivacy();
        initListeners();
        positiveButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        positiveButton.setText(getTextRes(VipManager.getInstance().isExpired() ? "" : ""));
        // Scales between 100% and 90% around the center; with REVERSE and INFINITE each 500 ms leg
        // shrinks or regrows, giving a steady pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        //动画执行完毕后停留在结束的位置上
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //属性插入器，线性插入器/等速修改属性
        scaleAnimation.setInterpolator(new LinearInterpolator());
        //设置动画的重复次数
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        positiveButton.startAnimation(scaleAnimation);
        QfqFunctionUtil.setClickEvent(positiveButton, this::onPayClick);
        setMenuClickListener(this::onMenuItemSelected, R.menu.menu_member_package_list);
        // Seeds the back-press guard from the expiry state; see canGoBack.
        agreed = VipManager.getInstance().isExpired();
        VipManager.getInstance().observe(this, this::onVipStatusChanged);
    }

    private void onVipStatusChanged(RewardInfo memberInfo) {
        // Null info is treated as non-VIP with amount 0, which hides the renewal row.
        updateRenewal(memberInfo != null && memberInfo.isVip(), memberInfo != null ? memberInfo.getValue() : 0);
    }

    private void updateRenewal(boolean isAdded, double money) {
        findViewById(R.id.ll_renewal).setVisibility(isAdded ? View.VISIBLE : View.GONE);
        if (isAdded) {
            // Amount without trailing zeros, e.g. 30.0 becomes "30" and 19.90 becomes "19.9".
            setTextById(R.id.tv_renewal, "", BigDecimal.valueOf(money).stripTrailingZeros().toPlainString());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_renewal), this::onRenewProtocolClick);
        }
    }

    private void onRenewProtocolClick() {
        openRenewProtocol();
    }

    private void onClickAgreementLoaded(JSONObject data) {
        // A null config object or a missing "clickagreement" key leaves the box unchecked.
        privacyCheckBox.setChecked(data != null && data.optBoolean("clickagreement"));
    }

    @Override
    public boolean canGoBack() {
        // Keeps the user here once and shows the offer; the next back press goes through to the
        // base class.
        if (!this.agreed) {
            showLimitedTimeOffer();
            this.agreed = true;
            return false;
        }
        final boolean back = super.canGoBack();
        // The close event is only sent when the base class really lets the page go.
        if (back) {
            QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "close").send();
        }
        return back;
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // The help item hands this activity to the ad service and consumes the event; other items
        // are left to the caller.
        if (item.getItemId() == R.id.menu_help) {
            ServiceManager.getAdService().onAdCreate(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * Hides and stops the countdown when the selected package has none. On a new day it reloads
     * the stored count, then starts the tick chain unless it is already running or paused.
     */
    private void refreshCountdown() {
        if (selectedIndex == -1)
            return;
        final MembershipOption item = packageAdapter.getData().get(selectedIndex);
        if (!item.isDisplayCountdown()) {
            stopCountdown();
            if (countdownView.getVisibility() == View.VISIBLE) {
                countdownView.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // countdownDate is null on the first call, so storage is always read once; later calls on
        // the same day keep the in-memory count.
        final String todayDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(todayDate, countdownDate)) {
            final MMKV storage = MMKV.defaultMMKV();
            final String todayInfo = storage.decodeString("today_membership_package_list_pay_countdown", "");
            if (TextUtils.isEmpty(todayInfo)) {
                remainingSeconds = defaultCountdownSeconds;
            } else {
                String[] fragments = todayInfo.split("_");
                final String date = fragments.length > 0 ? fragments[0] : "";
                if (!TextUtils.equals(date, todayDate)) {
                    remainingSeconds = defaultCountdownSeconds;
                } else {
                    // Stored "<today>_742" resumes at 742; a value from another day, an empty or
                    // non-digit part such as "-5", or nothing stored falls back to 1800. The digit
                    // check keeps Integer.valueOf from throwing.
                    remainingSeconds = fragments.length > 1 && !TextUtils.isEmpty(fragments[1]) && TextUtils.isDigitsOnly(fragments[1]) ? Integer.valueOf(fragments[1]).intValue() : defaultCountdownSeconds;
                }
            }
            countdownDate = todayDate;
        }
        // A stored 0 means today's countdown already ran out, so it is not restarted.
        if (checkCountdownFinished())
            return;

        if (!countdownRunning && !paused) {
            if (countdownTask == null) {
                countdownTask = this::tickCountdown;
            } else {
                // Drops any pending tick before posting so only one self-rescheduling chain
                // exists.
                handler.removeCallbacks(countdownTask);
            }
            handler.post(countdownTask);
        }
    }

    /**
     * Shows the current value, then decrements and reposts itself after 1000 ms; e.g. 1800 is
     * shown and the field becomes 1799.
     */
    private void tickCountdown() {
        if (checkCountdownFinished())
            return;

        // A tick that fires after pausing stops the chain and persists instead of drawing.
        if (paused) {
            stopCountdown();
            return;
        }
        countdownView.setText(formatText("", DateUtils2.formatMinutesSeconds(remainingSeconds)));
        remainingSeconds--;
        countdownRunning = true;
        if (countdownView.getVisibility() != View.VISIBLE) {
            countdownView.setVisibility(View.VISIBLE);
        }
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Returns true once remainingSeconds is 0 or less. When that happens during a running
     * countdown it cancels the tick, hides the view and saves the count, so the same day does not
     * start over.
     */
    private boolean checkCountdownFinished() {
        if (remainingSeconds <= 0) {
            if (countdownRunning) {
                countdownRunning = false;
                if (countdownTask != null) {
                    handler.removeCallbacks(countdownTask);
                }
                if (countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.setVisibility(View.INVISIBLE);
                }
                saveCountdown();
            }
            return true;
        }
        return false;
    }

    /**
     * Because tickCountdown decrements after drawing, the shown value is remainingSeconds + 1;
     * adding the second back saves what the user last saw, e.g. shown 742, field 741, saved 742.
     */
    private void stopCountdown() {
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (countdownRunning) {
            countdownRunning = false;
            remainingSeconds++;
            saveCountdown();
        }
    }

    private void saveCountdown() {
        // Skipped until refreshCountdown has set the day, so a stop before any load writes
        // nothing.
        if (!TextUtils.isEmpty(countdownDate)) {
            // Stored as "<yyyy-MM-dd>_<seconds>", the format refreshCountdown splits on "_".
            MMKV.defaultMMKV().encode("today_membership_package_list_pay_countdown", countdownDate + "_" + remainingSeconds);
        }
    }

    private void initListeners() {
    }

    private void initPackageList() {
        final int spaceWidth = SizeUtils.dp2px(10);
        packageRecyclerView = findViewById(R.id.rv_charge);
        packageRecyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        packageRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final int index = parent.getChildAdapterPosition(view);
                // Items not in the first column (position % 3 != 0) get a 10dp left gap; e.g.
                // position 4 is the middle column and gets it, position 3 starts a row and does
                // not.
                outRect.set(index % 3 != 0 ? spaceWidth : 0, 0, 0, 0);
            }
        });
        packageRecyclerView.setAdapter(packageAdapter = new BaseQuickAdapter<MembershipOption, BaseViewHolder>(R.layout.view_drama_membership_package) {
            @Override
            public void convert(BaseViewHolder helper, MembershipOption item) {

                // Prefix text at 12dp followed by the amount with trailing zeros stripped.
                final SpannableStringBuilder amount = new SpannableStringBuilder()
                        .append(getTextRes(""), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append(BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString());
                helper.setText(cn.app_dialer.library.R.id.tv_money, amount);
                final SpannableStringBuilder desc = new SpannableStringBuilder();
                // Renewal and DAY_MULTI packages show the level price plainly; every other package
                // shows it struck through.
                if (item.isRenewalSubscribe() || item.getMembershipLevelEnum() == MembershipLevelEnum.DAY_MULTI) {
                    desc.append(item.getMembershipLevelEnum().getMoney());
                } else {
                    desc.append(item.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                helper.setText(cn.braretro.content.R.id.tv_desc, desc);

                TextView textView = helper.findView(R.id.tv_tips);
                // INVISIBLE rather than GONE keeps the tag's space so cards stay the same height.
                if (TextUtils.isEmpty(item.tag)) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.tag);
                }
                helper.setText(cn.widget.sdk.R.id.tv_title, item.getDisplayDesc());
                // Per-day price is amount / realDays, floored to 2 places, e.g. 30 / 7 = 4.2857
                // shown as "4.28"; renewal packages show an empty string instead.
                helper.setText(cn.app_dialer.library.R.id.tv_info, item.isRenewalSubscribe() ? "" : formatText("", BigDecimal.valueOf(item.amount).divide(BigDecimal.valueOf(item.getRealDays()), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                updateItemState(helper, item);
                // Selecting a card marks it and unmarks the previous one. An on-screen previous
                // card is restyled directly; an off-screen one is rebound through
                // notifyItemChanged. Channels, agreement and countdown then follow the new
                // package.
                QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
                    // Tapping the card that is already selected does nothing.
                    if (item._selected)
                        return;
                    item._selected = true;
                    final BaseViewHolder previous = (BaseViewHolder) packageRecyclerView.findViewHolderForAdapterPosition(selectedIndex);
                    final MembershipOption oldSelected = packageAdapter.getItem(selectedIndex);
                    // Reads the holder's current position, not the one captured at bind time,
                    // because recycled holders can move.
                    selectedIndex = helper.getBindingAdapterPosition();
                    updateItemState(helper, item);
                    oldSelected._selected = false;
                    if (previous != null) {
                        updateItemState(previous, oldSelected);
                    } else {
                        packageAdapter.notifyItemChanged(packageAdapter.getItemPosition(oldSelected));
                    }
                    paymentTypeGroup.setChannels(item.channels);
                    updateAgreement(item);
                    refreshCountdown();
                });
            }

            // Applies selected or unselected styling: background drawable, white or grey title,
            // red or white amount.
            public void updateItemState(BaseViewHolder helper, MembershipOption item) {
                helper.setBackgroundResource(cn.app_dialer.library.R.id.ll_content, item._selected ? R.drawable.view_drama_membership_package_4_main_selected_bg : R.drawable.view_drama_membership_package_4_main_unselected_bg);
                helper.setTextColor(cn.widget.sdk.R.id.tv_title, item._selected ?Color.WHITE : Color.parseColor("#989898"));
                helper.setTextColor(cn.app_dialer.library.R.id.tv_money, item._selected ?Color.parseColor("#fe3351") : Color.WHITE);
            }
        });
        loadPackageList();
    }

    /**
     * Null or empty responses change nothing, so the grid stays empty and selectedIndex stays -1.
     */
    private void loadPackageList() {
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/recharge-index")
                .execute(new HttpApi.RequestCallback<PackageListResponse>() {
                    @Override
                    public Class<PackageListResponse> getClazz() {
                        return PackageListResponse.class;
                    }

                    @Override
                    public void onSuccess(PackageListResponse data) {
                        if (data != null && CollectionUtils.isNotEmpty(data.packages)) {
                            // Channel filtering can leave the list empty, hence the second
                            // emptiness check before choosing index 0.
                            PayHelper.getInstance().filterChannels(data.packages);
                            if (CollectionUtils.isEmpty(data.packages)) {
                                selectedIndex = -1;
                            } else {
                                selectedIndex = 0;
                                data.packages.get(selectedIndex)._selected = true;
                            }
                            updateAgreement(selectedIndex == -1 ? null : data.packages.get(selectedIndex));
                            paymentTypeGroup.setChannels(selectedIndex == -1 ? null : data.packages.get(selectedIndex).channels);
                            packageAdapter.setList(data.packages);
                            refreshCountdown();
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccessful) {
                        // Runs after success or failure, so the loading dialog from onInitData is
                        // always closed.
                        dismissLoading();
                    }
                });
    }

    private void showLoading(final Activity activity, final String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(message);
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Nulled even if already dismissed so the next showLoading starts from a new dialog.
        loadingDialog = null;
    }

    private void initPrivacy() {
        privacyCheckBox = findViewById(cn.app_dialer.library.R.id.cb_privacy);
        // Needed so the ClickableSpans in the checkbox label react to taps.
        privacyCheckBox.setMovementMethod(new LinkMovementMethod());
        privacyCheckBox.setText(getTextRes(""));
        // Starts with the non-renewal text, which also checks the box.
        updateAgreement(null);
    }

    /**
     * Builds the label with the VIP protocol link. A renewal package also gets the renewal link, a
     * terms line, and an async config lookup that sets the checkbox from "clickagreement". Any
     * other package, or null, checks the box at once.
     */
    private void updateAgreement(MembershipOption item) {
        final SpannableStringBuilder agreement = new SpannableStringBuilder(getTextRes(""));
        agreement.append(getTextRes(""), new VipProtocolTextSpan(this), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        if (item != null && item.isRenewalSubscribe()) {
            agreement.append("")
                    .append(getTextRes(""), new RenewProtocolSpan(this), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(formatText("", item.subscribe.value, item.getSubscribeMoney(), item.getPeriodDayDesc()));
            ConfigLoader.getInstance().load(this::onClickAgreementLoaded);
        } else {
            privacyCheckBox.setChecked(true);
        }
        privacyCheckBox.setText(agreement);
    }

    /**
     * Checks run in order: a package is selected, a payment platform is chosen, the agreement is
     * checked. An unchecked renewal package opens the first-subscription dialog after a config
     * lookup, while any other package only shows a toast.
     */
    private void onPayClick() {
        if (selectedIndex == -1) {
            ToastUtil.showEncodedToast("");
            return;
        }
        if (TextUtils.isEmpty(paymentTypeGroup.getPayPlatform())) {
            ToastUtil.showEncodedToast("");
            return;
        }
        final MembershipOption item = packageAdapter.getData().get(selectedIndex);
        if (!privacyCheckBox.isChecked()) {
            if (item.isRenewalSubscribe()) {
                ConfigLoader.getInstance().load(object -> onAgreementLoaded(item, object));
            } else {
                ToastUtil.showToast("请勾选同意协议");
            }
            return;
        }
        pay();
        QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
    }

    /**
     * Pays for the currently selected package with the chosen platform. Success marks agreed and
     * closes the page, a failure opens the limited-time offer, and onError does nothing.
     */
    private void pay() {
        PayHelper.getInstance().pay(activityRef.get(), handler, packageAdapter.getData().get(selectedIndex), paymentTypeGroup.getPayPlatform(), new PayHelper.PayCallback() {
            @Override
            public String getOrderId() {
                return getTextRes("");
            }

            @Override
            public void onResult(boolean isPaid) {
                if (isPaid) {
                    agreed = true;
                    finish();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFailure(String message, String code) {
                showLimitedTimeOffer();
            }
        });
    }

    /**
     * Builds the bottom-docked dialog once and reuses it; its message is rebuilt from the given
     * package on every show.
     */
    private void showFirstSubscriptionDialog(boolean asrText, MembershipOption item) {
        if (firstSubscriptionDialog == null) {
            firstSubscriptionDialog = new BaseDialog(activityRef.get()) {
                @Override
                public void applyWindowStyle() {
                    super.applyWindowStyle();
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void initData() {
                    setTextByKey(cn.widget.sdk.R.id.tv_title, "");
                    messageView.setHighlightColor(Color.TRANSPARENT);
                    messageView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Inside the dialog subclass this is the dialog's own button; disabling it
                    // stops repeat payments until the next show re-enables it.
                    positiveButton.setClickable(false);
                    // Confirming here counts as accepting the agreement, so the page checkbox is
                    // ticked before paying.
                    privacyCheckBox.setChecked(true);
                    pay();
                    QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
                }

                @Override
                public android.view.WindowManager.LayoutParams buildWindowParams() {
                    android.view.WindowManager.LayoutParams layoutParams = super.buildWindowParams();
                    // Dialog height is three quarters of the screen, e.g. 2400 px gives 1800 px.
                    layoutParams.height = ScreenMetrics.getScreenHeight(activityRef.get()) * 3 / 4;
                    return layoutParams;
                }
            };
        }
        firstSubscriptionDialog.messageView.setText(buildAgreementText(asrText, item));
        firstSubscriptionDialog.show();
        // Re-enables the button that onConfirm disabled on an earlier confirm.
        firstSubscriptionDialog.positiveButton.setClickable(true);
    }

    /**
     * With asrText it first adds a detailed block with the app name, amount, subscription value,
     * renewal price and period, with the key lines in dark text. A null subscription shows 0. The
     * VIP and renewal protocol links always come last.
     */
    private SpannableStringBuilder buildAgreementText(boolean asrText, MembershipOption item) {
        final SpannableStringBuilder agreement = new SpannableStringBuilder();
        if (asrText) {
            final String appName = getResources().getString(com.qq.e.R.string.app_name);
            agreement.append("")
                    .append("")
                    .append(appName)
                    .append(getTextRes(""))
                    .append("\n")
                    .append(getTextRes(""))
                    .append("\n")
                    .append(getTextRes(""))
                    .append("\n")
                    .append(formatText("", BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(Color.parseColor("#101010")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(formatText("", item.subscribe == null ? 0 : item.subscribe.value), new ForegroundColorSpan(Color.parseColor("#101010")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(getTextRes(""))
                    .append("\n")
                    .append(formatText("", item.getSubscribeMoney(), item.getPeriodDayDesc()), new ForegroundColorSpan(Color.parseColor("#101010")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(getTextRes(""), new ForegroundColorSpan(Color.parseColor("#101010")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(getTextRes(""), new ForegroundColorSpan(Color.parseColor("#101010")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n");
        }
        agreement.append(getTextRes(""))
                .append(getTextRes(""), new VipProtocolSpan(this), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("")
                .append(getTextRes(""), new RenewProtocolTextSpan(this), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(getTextRes(""));
        return agreement;
    }

    private void onAgreementLoaded(MembershipOption item, JSONObject object) {
        // A null object or missing "agreementmsg" key gives the short dialog with links only.
        final boolean asrText = object != null && object.optBoolean("agreementmsg");
        showFirstSubscriptionDialog(asrText, item);
    }

    /**
     * Does nothing without packages. The dialog is built once and always features the first
     * package, whatever is selected. Its button pulse is restarted on every show.
     */
    private void showLimitedTimeOffer() {
        if (packageAdapter.getData().size() <= 0)
            return;
        if (limitedOfferDialog == null) {
            limitedOfferDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void initData() {
                    final MembershipOption item = packageAdapter.getData().get(0);
                    titleView.setText(new SpannableStringBuilder(getTextRes(""))
                            .append("100", new ForegroundColorSpan(0xFFFF6A2C), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append(getTextRes("")));
                    // Bold, red and 18dp spans cover offset 3 to the end, so they include the
                    // appended amount.
                    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(decodeBase64(""));
                    spannableStringBuilder.append(String.valueOf(item.amount), new AbsoluteSizeSpan(12, true), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 3, spannableStringBuilder.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, spannableStringBuilder.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 3, spannableStringBuilder.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageView.setText(spannableStringBuilder);
                    // The close icon goes through the negative button's click handling instead of
                    // dismissing directly.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
                        performCancel();
                    });
                }

                @Override
                public void onConfirm() {
                    // Refers to the dialog's own button, stopping the pulse started after show.
                    if (positiveButton.getAnimation() != null) {
                        positiveButton.getAnimation().cancel();
                    }
                    // Clicking the first card runs the normal selection handler, so the selection,
                    // channels and agreement match the first package before paying; the checkbox
                    // check in onPayClick is not applied here.
                    packageRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
                    pay();
                }

                @Override
                public void onCancel() {
                    if (positiveButton.getAnimation() != null) {
                        positiveButton.getAnimation().cancel();
                    }
                }

                private void performCancel() {
                    negativeButton.performClick();
                }
            };
        }
        limitedOfferDialog.show();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        //动画执行完毕后停留在结束的位置上
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //属性插入器，线性插入器/等速修改属性
        scaleAnimation.setInterpolator(new LinearInterpolator());
        //设置动画的重复次数
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        limitedOfferDialog.positiveButton.startAnimation(scaleAnimation);
    }

    /**
     * Opens the VIP protocol page by passing the ad service's base URL plus the page path as a
     * NavigationRequest target.
     */
    void openVipProtocol() {
        final AdService service = ServiceManager.getAdService();
        service.loadAd(activityRef.get(), new NavigationRequest().setTarget(service.getAdUnit(service.getBaseUrl() + "page/help/protocol_vip")));
    }

    void openRenewProtocol() {
        final AdService service = ServiceManager.getAdService();
        service.loadAd(activityRef.get(), new NavigationRequest().setTarget(service.getAdUnit(service.getBaseUrl() + "page/help/protocol_renew")));
    }

    /**
     * Shared link look for the protocol spans: light blue, no underline, no background or shadow.
     * As an inner class, its subclasses must be built with activity.super().
     */
    public abstract class ProtocolLinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.bgColor = Color.TRANSPARENT;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
