/*
 * Lists withdrawable coin amounts loaded from the server and submits a withdrawal for the chosen
 * one through a payout channel. refreshPayWay starts an asynchronous list request and, without
 * waiting for it, writes the coin and cash balances from CoinCenterViewModel into the info text.
 * onBottomButtonClick picks a channel from the login way and the item's supported methods. It then
 * submits directly, or first binds an account for that channel, with handleBindResult resuming the
 * same item and channel. submitWithdraw rechecks the coin balance before sending, and the click
 * dialog is closed in each failure branch and in the request's onFinish.
 */
package drama.home.page.withdraw.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.coin.menu.CoinCenterViewModel;

import app.wallet.model.PaymentConfig;
import app.wallet.model.WalletItem;

import app.util4.NumberFormatUtil;
import app.util4.RequestBuilder;
import app.util4.ToastUtil;

public class WithdrawFragment extends BaseWithdrawFragment {

    /**
     * Starts empty so counts and row lookups work before the response arrives; the success
     * callback appends to this list rather than replacing it.
     */
    private List<WalletItem> withdrawItems = new ArrayList<>();

    public static WithdrawFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindItemText(holder, NumberFormatUtil.formatWanStripped(withdrawItems.get(position).coinCount, textOf("5YWD")), position == selectedPosition);
    }

    @Override
    public void refreshPayWay() {
        RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new HttpApi.RequestCallback<PaymentConfig>() {
                    @Override
                    public Class<PaymentConfig> getClazz() {
                        return PaymentConfig.class;
                    }

                    @Override
                    public void onSuccess(PaymentConfig config) {
                        // A response that arrives after the fragment is gone is ignored, so the
                        // adapter is not touched.
                        if (isFragmentDestory()) {
                            return;
                        }
                        if (config != null && CollectionUtils.isNotEmpty(config.items)) {
                            // Items with no remaining quantity are removed before the rest are
                            // appended; notifyDataSetChanged still runs when the response is null
                            // or has no items.
                            CollectionUtils.filter(config.items, it -> it.remaining > 0);
                            withdrawItems.addAll(config.items);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
        // Built right after the request starts, from the view model's current balances rather than
        // from the response.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(formatText("JWQg4omIICUuMmblhYM=", CoinCenterViewModel.getInstance().getCoinBalance(),
                CoinCenterViewModel.getInstance().getCashBalance()), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setInfoText(ssb);
    }

    @Override
    public void onBottomButtonClick() {
        WalletItem item = null;
        if (selectedPosition >= 0 && selectedPosition < withdrawItems.size()) {
            item = withdrawItems.get(selectedPosition);
        }
        if (item == null) {
            ToastUtil.showEncodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        }
        showInfoDialog(getActivity(), "");
        //优先使用当前登录方式对应的渠道,不支持时改用另一种
        String channel = null;
        // Example: with login way "alipay" and an item that supports only WeChat, the channel
        // becomes "wechat"; "xcx" with WeChat support keeps "xcx". Any other login way leaves
        // channel null.
        switch (loginWay) {
            case "wechat":
            case "xcx":
                if (item.supportsWechat()) {
                    channel = loginWay;
                } else if (item.supportsAlipay()) {
                    channel = "alipay";
                }
                break;
            case "alipay":
                if (item.supportsAlipay()) {
                    channel = loginWay;
                } else if (item.supportsWechat()) {
                    channel = "wechat";
                }
                break;
        }
        // No usable channel: the dialog opened above is closed here because no bind or request
        // follows.
        if (TextUtils.isEmpty(channel)) {
            ToastUtil.showEncodedToast("5rKh5pyJ57uR5a6a5o+Q5qy+5bmz5Y+wLOivt+iBlOezu+WuouacjQ==");
            dismissDialog();
            return;
        }
        // Effectively final copies of the reassigned locals, needed because the bind lambda
        // captures them.
        WalletItem finalItem = item;
        String finalChannel = channel;
        if (isPayWayAvailable(channel)) {
            submitWithdraw(finalItem, channel);
        } else {
            ServiceManager.getLoginService().bindAccount(getActivity(), channel, (success, msg) -> {
                handleBindResult(finalItem, finalChannel, success, msg);
            });
        }
    }

    @Override
    public int getItemCountBase() {
        return withdrawItems == null ? 0 : withdrawItems.size();
    }

    @Override
    public String getPageTitle() {
        return textOf("5oiR55qE6YeR5biB");
    }

    /**
     * On bind success it resumes with the item and channel chosen at click time; on failure with
     * an empty message it falls back to a fixed cancel text.
     */
    private void handleBindResult(WalletItem item, String channel, boolean success, String msg) {
        if (success) {
            submitWithdraw(item, channel);
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(msg) ? "用户取消" : msg);
            dismissDialog();
        }
    }

    private void submitWithdraw(WalletItem item, String channel) {
        // Rechecked here, after any binding, against the view model's coin balance at that moment;
        // for example, an item of 3000 coins stops here when the balance is 2000.
        if (item.coinCount > CoinCenterViewModel.getInstance().getCoinBalance()) {
            ToastUtil.showEncodedToast("5oKo55qE6YeR5biB5L2Z6aKd5LiN6Laz");
            dismissDialog();
            return;
        }
        // additional is sent as an empty string when the item has no additionalInfo; drawtype
        // comes from the chosen channel, which may differ from loginWay.
        RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), "Withdraw/Withdraw2")
                .addParam("coin", item.coinCount)
                .addParam("additional", item.additionalInfo != null ? String.valueOf(item.additionalInfo.flagValue) : "")
                .addParam("drawtype", getPayType(channel))
                .execute(new HttpApi.RequestCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    // The dialog is closed here whatever the flag holds, while onSuccess only
                    // finishes the activity.
                    @Override
                    public void onFinish(boolean success) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getActivity().finish();
                    }
                });
    }
}
