/*
 * Shows the user's yuanbao balance with a fixed list of three amounts and submits an exchange for
 * the chosen one. Balance updates come through an observer registered on YuanbaoManager in
 * onCreateView and removed in onDestroyView. Each update rewrites yuanbao and maxDraw and redraws
 * the info text. refreshPayWay fills the option list only after fetchInfo succeeds, so the list
 * shows no rows until then. A bottom-button click checks the selection, balance and limit, opens
 * the dialog, then submits at once or binds an account first when the login way is not yet
 * available.
 */
package drama.home.page.withdraw.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.ServiceManager;

import listener.ResultCallback;

import app.account.YuanbaoManager;

import app.util4.NumberFormatUtil;
import app.util4.ToastUtil;

import model.BalanceInfo;

public class ExchangeFragment extends BaseWithdrawFragment {
    /**
     * Divisor that turns a yuanbao count into the amount shown by updateBalance, and also the
     * threshold below which the raw count is shown instead.
     */
    private final float ratio = 10000;

    private List<Integer> options;

    //用户当前的元宝数量
    private int yuanbao;
    /**
     * Upper bound on one exchange, taken from BalanceInfo.draw; an option above it is refused even
     * when the balance covers it.
     */
    private int maxDraw;

    public static ExchangeFragment newInstance() {
        Bundle args = new Bundle();
        ExchangeFragment fragment = new ExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        YuanbaoManager.getInstance().observe(this, balanceInfo -> {
            updateBalance(balanceInfo);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        YuanbaoManager.getInstance().removeObserver(this);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The row whose position equals selectedPosition, a field inherited from the base
        // fragment, is drawn as selected.
        bindItemText(holder, NumberFormatUtil.formatWanStripped(options.get(position), textOf("5YWD")), position == selectedPosition);
    }

    @Override
    public void refreshPayWay() {
        //获取元宝信息
        YuanbaoManager.getInstance().fetchInfo(new ResultCallback<BalanceInfo>() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                if (balanceInfo != null) {
                    // The options are in yuanbao, the same unit that onBottomButtonClick compares
                    // with yuanbao and maxDraw; the fetched balanceInfo is only null-checked here,
                    // since the balance itself arrives through the observer.
                    options = CollectionUtils.newArrayList(100 * 10000, 200 * 10000,
                            300 * 10000);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showEncodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showEncodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
            }
        });
    }

    /**
     * A null balanceInfo keeps the previous yuanbao and maxDraw but still redraws the text.
     */
    private void updateBalance(BalanceInfo balanceInfo) {
        if (balanceInfo != null) {
            yuanbao = balanceInfo.yuanbao;
            maxDraw = balanceInfo.draw;
        }
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Example: 15000 divides to 1.5000, is floored at four places, stripped to "1.5" and
        // followed by the suffix at 15dp; 9999 stays "9999" with no suffix.
        if (yuanbao >= ratio) {
            BigDecimal yuan = BigDecimal.valueOf(yuanbao).divide(BigDecimal.valueOf(ratio), 4,
                    RoundingMode.FLOOR).stripTrailingZeros();

            ssb.append(yuan.toPlainString(), boldSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(textOf("5YWD"), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ssb.append(String.valueOf(yuanbao), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setInfoText(ssb);
    }

    @Override
    public void onBottomButtonClick() {
        Integer money = null;
        if (selectedPosition >= 0 && selectedPosition < options.size()) {
            money = options.get(selectedPosition);
        }
        if (money == null) {
            ToastUtil.showEncodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        }
        // The checks run in this order, so with a balance of 1,500,000 and a limit of 1,000,000,
        // choosing 2,000,000 fails on the balance, while 1,000,000 passes because equal values are
        // allowed.
        if (yuanbao < money) {
            ToastUtil.showEncodedToast("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            return;
        }
        if (money > maxDraw) {
            ToastUtil.showEncodedToast("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            return;
        }
        // The dialog opens before submitting or binding; each later branch in handleVerifyResult
        // and submitExchange closes it with dismissDialog.
        showInfoDialog(getActivity(), "");
        if (isPayWayAvailable(loginWay)) {
            submitExchange();
        } else {
            ServiceManager.getLoginService().bindAccount(getActivity(), loginWay, (success, msg) -> handleVerifyResult(success, msg));
        }
    }

    @Override
    public int getItemCountBase() {
        // Zero until refreshPayWay has filled options.
        return options == null ? 0 : options.size();
    }

    @Override
    public String getPageTitle() {
        return textOf("5oiR55qE5YWD5a6d");
    }

    /**
     * Callback from bindAccount: on success it proceeds with the exchange, and otherwise it shows
     * the returned message and closes the dialog opened on click.
     */
    private void handleVerifyResult(boolean success, String msg) {
        if (success) {
            submitExchange();
        } else {
            ToastUtil.showToast(msg);
            dismissDialog();
        }
    }

    private void submitExchange() {
        YuanbaoManager.getInstance().requestBalance(getPayType(loginWay), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The toast is shown before the activity finishes, and the dialog is dismissed
                // last.
                ToastUtil.showEncodedToast("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");
                getActivity().finish();
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                dismissDialog();
            }
        });
    }
}
