/*
 * Runs a membership purchase from start to finish and prepares the payment channels that a
 * membership option can offer. pay checks the pay type and shows a loading dialog. It then asks
 * the server to create a pay record and hands the returned order data to the login service, which
 * carries out the payment. After that it confirms the order through the pay-callback request and
 * polls member info until it shows VIP or eleven polls have failed. The singleton holds one
 * loading dialog and one retry counter, and every pay call shares both. Each outcome handled after
 * the dialog appears dismisses it and, when a callback was given, reports the result to that
 * callback.
 */
package app.drama;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ViewUtils;

import app.drama.core.data.model.vip.option.MembershipOption;

import app.wechat.entry.ChannelConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.dialog2.BaseDialog;
import app.pay.PayManager;
import app.pay.PayStrategy;
import app.util4.LazyValue;
import app.util4.RequestBuilder;
import app.util4.ToastUtil;

import loading.LoadingDialog;

import app.member.RewardInfo;

import vch.qqf.common.utils.Base64Utils;

public class PayHelper {
    private static final LazyValue<PayHelper> instanceFactory = new LazyValue<PayHelper>() {
        @Override
        public PayHelper create() {
            return new PayHelper();
        }
    };

    public static PayHelper getInstance() {
        return instanceFactory.getValue();
    }

    /**
     * Reused while non-null; dismissLoading clears it so that the next showLoading builds a new
     * dialog for the activity current at that time.
     */
    private BaseDialog dialog;

    /**
     * True only when the option has a membership level and, after fillChannels, at least one
     * channel; this rewrites the option's channel list as a side effect.
     */
    private boolean hasValidChannels(MembershipOption membership) {
        if (membership.getMembershipLevelEnum() == null) {
            return false;
        }
        fillChannels(membership);
        return CollectionUtils.isNotEmpty(membership.channels);
    }

    /**
     * Removes in place every option that has no level or ends up with no usable channel; along the
     * way, the channel lists of the options that remain are filled or pruned.
     */
    public void filterChannels(List<MembershipOption> membership) {
        CollectionUtils.filter(membership, option -> hasValidChannels(option));
    }

    /**
     * A non-empty list is pruned to the channels PayManager recognizes, which may leave it empty;
     * a null or empty list is rebuilt from all configured channels instead.
     */
    public void fillChannels(MembershipOption membershipOption) {
        if (!CollectionUtils.isEmpty(membershipOption.channels)) {
            CollectionUtils.filter(membershipOption.channels, s -> PayManager.getInstance().getChannel(s) != null);
        } else {
            membershipOption.channels = new ArrayList<>();
            CollectionUtils.forAllDo(PayManager.getInstance().getChannels(), new CollectionUtils.Closure<ChannelConfig>() {
                @Override
                public void execute(int i, ChannelConfig input) {
                    // Null configs and empty platform names are skipped, and a repeated platform
                    // is added once, so configs with platforms a, a and b give [a, b].
                    String platform = input != null ? input.getPlatform() : null;
                    if (!TextUtils.isEmpty(platform) && !membershipOption.channels.contains(platform)) {
                        membershipOption.channels.add(platform);
                    }
                }
            });
        }
    }

    /**
     * When a dialog already exists it is reused, so the activity passed here matters only when the
     * dialog is created; the tip replaces any earlier message text.
     */
    private void showLoading(Activity mContext, String tip) {
        // 加载中。。。
        if (dialog == null) {
            dialog = new LoadingDialog(mContext);
        }
        TextView msTv = dialog.messageView;
        if (msTv != null) {
            msTv.setText(tip);
        }
        dialog.show();
    }

    /**
     * Takes Base64-encoded text and shows its decoded form as the loading message.
     */
    private void showMessage(Activity mContext, String message) {
        showLoading(mContext, vch.qqf.common.utils.Base64Utils.decodeStr(message));
    }

    /**
     * Clearing the field after dismissing makes the next call create a fresh dialog instead of
     * reusing a dismissed one that is tied to an earlier activity.
     */
    private void dismissLoading() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    /**
     * Counts member-info polls that have not yet reported VIP; each pay call resets it to zero.
     */
    private int retryCount;

    /**
     * Optional listener for pay: getOrderId supplies the loading text, and at most one of the
     * other three methods is called for each purchase attempt.
     */
    public interface PayCallback {
        String getOrderId();

        void onResult(boolean success);

        void onError(String message);

        void onFailure(String errCode, String errorMsg);
    }

    public void pay(final Activity activity, final Handler handler, MembershipOption membership,
                    final String payType, final PayCallback callback) {
        // Only the two pay types from PayStrategy.PayConstants go ahead; any other type shows an
        // encoded toast and returns before any dialog or request.
        if (!TextUtils.equals(payType, PayStrategy.PayConstants.KEY)
                && !TextUtils.equals(payType, PayStrategy.PayConstants.VALUE)) {
            ToastUtil.showEncodedToast("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP");
            return;
        }

        // Resetting here gives this purchase the full budget of ten re-polls.
        retryCount = 0;

        // Without a callback, a fixed encoded message is shown; with one, the text from the
        // callback's getOrderId becomes the loading message.
        if (callback == null) {
            showMessage(activity, "5pSv5LuY5Lit");
        } else {
            showLoading(activity, callback.getOrderId());
        }

        // Creates the pay record: paysource is app-subscribe for renewal subscriptions and app
        // otherwise, and channel is PayManager's mapping of payType.
        RequestBuilder.ofSync(ServiceManager.getAdService().getConfigService(), "pay/pay-record")
                .addParam("paysource", membership.isRenewalSubscribe() ? "app-subscribe" : "app")
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(membership.amount))
                .addParam("channel", PayManager.getInstance().getChannel(payType))
                .execute(new HttpApi.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as a failure to create the order and is handled by
                        // the else branch below.
                        if (data != null) {
                            // The record id is sent later as in_trade_no in the pay-callback
                            // request.
                            final String orderId = data.optString("id");
                            JSONObject addPayRecordResult = data.optJSONObject("addPayRecordResult");
                            int pay_amount = BigDecimal.valueOf(membership.amount).multiply(BigDecimal.valueOf(100)).intValue();
                            // The login service receives the nested data object of
                            // addPayRecordResult, or null when it is absent, and reports success
                            // to the lambda as a boolean code.
                            ServiceManager.getLoginService().loginWithParams(activity, payType,
                                    addPayRecordResult == null ? null : addPayRecordResult.optJSONObject("data"), null, (code, orderInfo, msg) -> {
                                        // The client reported a successful payment, so the order
                                        // is confirmed with the server before member status is
                                        // checked.
                                        if (code) {
                                            showMessage(activity, "5pSv5LuY57uT5p6c5p+l6K+i5Lit");
                                            RequestBuilder.ofSync(ServiceManager.getAdService().getConfigService(), "pay/pay-callback")
                                                    .addParam("in_trade_no", orderId)
                                                    .execute(new HttpApi.RequestCallback<JSONObject>() {
                                                        @Override
                                                        public Class<JSONObject> getClazz() {
                                                            return JSONObject.class;
                                                        }

                                                        @Override
                                                        public void onFinish(boolean success) {
                                                            // Polling starts one second after the pay-callback
                                                            // request finishes and ignores that request's
                                                            // success flag, because VIP status is read from
                                                            // member info and not from this response.
                                                            scheduleCallback(new DramaManager.Callback2<RewardInfo>() {

                                                                @Override
                                                                public void onResult(RewardInfo result) {
                                                                    // A null result, which fetchMemberInfo passes on a
                                                                    // request error, counts as not VIP and goes to the
                                                                    // retry branch.
                                                                    if (result != null && result.vip) {
                                                                        ToastUtil.showToast(
                                                                                String.format(Base64Utils.decodeStr("44CQJXPjgJHlvIDpgJrmiJDlip8="),
                                                                                        membership.getDisplayDesc2())
                                                                        );
                                                                        dismissLoading();
                                                                        if (callback != null) {
                                                                            callback.onResult(true);
                                                                        }
                                                                    } else {
                                                                        retryCount++;
                                                                        // Gives up after the eleventh poll without VIP and
                                                                        // sets a forced refresh so that
                                                                        // VipManager.refreshIfNeeded fetches again later.
                                                                        if (retryCount > 10) {
                                                                            VipManager.getInstance().setForceRefresh(true);
                                                                            ToastUtil.showEncodedToast("5Lya5ZGY5L+h5oGv5pu05paw5bu25ZCO77yM6K+356iN5ZCO5p+l55yL5oiW6IGU57O75a6i5pyN");
                                                                            dismissLoading();
                                                                            if (callback != null) {
                                                                                callback.onResult(false);
                                                                            }
                                                                            return;
                                                                        }
                                                                        // The delay grows with each retry: 500, 1000, up to
                                                                        // 5000 ms, so together with the first 1000 ms the
                                                                        // polling spans 28,500 ms over eleven fetches;
                                                                        // this::onResult builds a new callback that runs
                                                                        // this same method.
                                                                        scheduleCallback(this::onResult, retryCount * 500);
                                                                    }
                                                                }
                                                            }, 1000L);
                                                        }

                                                        @Override
                                                        public void onSuccess(JSONObject data) {}
                                                    });
                                        } else {
                                            // The payment did not succeed; orderInfo from the
                                            // login service is passed to onFailure as the error
                                            // code.
                                            ToastUtil.showToast(msg);
                                            if (callback != null) {
                                                callback.onFailure(orderInfo, msg);
                                            }
                                            dismissLoading();
                                        }
                                    });
                        } else {
                            // Decodes a fixed error message so that the toast and onError receive
                            // the same readable text.
                            String errorMsg = Base64Utils.decodeStr("5Yib5bu66K6i5Y2V5aSx6LSl");
                            ToastUtil.showToast(errorMsg);
                            dismissLoading();
                            if (callback != null) {
                                callback.onError(errorMsg);
                            }
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        // The server failed to create the record; its message is shown and passed
                        // on through onError.
                        ToastUtil.showToast(msg);
                        dismissLoading();
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }
                });
    }

    /**
     * Runs fetchMemberInfo on the UI thread after the given delay in milliseconds; the callback
     * then receives the fetched info, or null on error.
     */
    private void scheduleCallback(DramaManager.Callback2<RewardInfo> callback2, long time) {
        ViewUtils.runOnUiThreadDelayed(() -> VipManager.getInstance().fetchMemberInfo(callback2), time);
    }
}
