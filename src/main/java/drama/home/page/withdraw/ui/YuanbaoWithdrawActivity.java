/*
 * Lets the user pick one of three fixed amounts and withdraw it from a yuanbao balance. onInitData
 * watches balance updates, which feed balance and maxDraw through showBalance, and fetches balance
 * info; only when that succeeds is config fetched for the pay way and the positive button wired. A
 * tap then checks the chosen amount, scaled by yuanbaoRate, against the balance and the withdraw
 * limit, binds the account first if it is not bound, and then submits. The balance observer is
 * removed in onDestroy.
 */
package drama.home.page.withdraw.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import ads.sdk.ServiceManager;

import listener.ResultCallback;

import app.account.YuanbaoManager;

import app.util4.ToastUtil;

import model.BalanceInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class YuanbaoWithdrawActivity extends BaseActivity2 {

    /**
     * Balance values are raw units, and this many of them make one displayed unit.
     */
    private final float yuanbaoRate = 10000;
    private String payWay; //wechat alipay//
    /**
     * Both this and maxDraw stay 0 until balance info arrives, so every amount fails the
     * balance check until then.
     */
    private int balance;
    /**
     * Largest raw amount that may be withdrawn, taken from BalanceInfo.draw.
     */
    private int maxDraw;

    private void exit() {
        finish();
    }

    private void submitWithdraw() {
        // On success a toast is shown and the page closes; on error the returned message is shown
        // and the page stays.
        YuanbaoManager.getInstance().requestBalance(getPayTypeCode(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                ToastUtil.showEncodedToast("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void onBindResult(boolean success, String msg) {
        if (success) {
            //绑定成功
            submitWithdraw();
        } else {
            ToastUtil.showToast(msg);
        }
    }

    private int getPayTypeCode() {
        // "alipay" gives 2 and any other pay way, null included, gives 1.
        return "alipay".equals(payWay) ? 2 : 1;
    }

    private void checkAndWithdraw(RadioGroup radioGroup) {
        // Stays 0 when no radio button is checked, which leads to the last toast below.
        int amount = 0;
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_100:
                amount = 100;
                break;
            case R.id.rb_200:
                amount = 200;
                break;
            case R.id.rb_300:
                amount = 300;
                break;
        }
        if (amount > 0) {
            // For 100 the draw is 10000 * 100 = 1,000,000 raw units; both balance and maxDraw must
            // be at least that to go on.
            int draw = (int) (yuanbaoRate * amount);
            if (balance >= draw) {
                if (draw <= maxDraw) {
                    // Bound accounts are submitted directly; otherwise the login service binds
                    // first and onBindResult submits when binding succeeds.
                    if (YuanbaoManager.getInstance().isPlatformBound(payWay)) {
                        //账号已绑定
                        submitWithdraw();
                    } else {
                        //提现账号未绑定，需要先绑定账号
                        ServiceManager.getLoginService().bindAccount(activityRef.get(), payWay, this::onBindResult);
                    }
                } else {
                    ToastUtil.showEncodedToast("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
                }
            } else {
                ToastUtil.showEncodedToast("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            }
        } else {
            ToastUtil.showEncodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
        }
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao;
    }

    private void bindViews() {
        RadioGroup radioGroup = findViewById(R.id.rgb_withdraw);
        // Called only after balance info and config have both arrived, so the positive button does
        // nothing until then.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> checkAndWithdraw(radioGroup));
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {

        // The observer is registered before the fetch so the fetched balance can reach
        // showBalance; onDestroy removes it.
        YuanbaoManager.getInstance().observe(this, this::showBalance);
        YuanbaoManager.getInstance().fetchInfo(new ResultCallback<BalanceInfo>() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                if (null != balanceInfo) {
                    ServiceManager.getConfigService().fetchConfig(data -> {
                        // A null config or a missing "loginWay" key gives "wechat".
                        payWay = data != null ? data.optString("loginWay", "wechat") : "wechat";
                        bindViews();
                    });
                } else {
                    ToastUtil.showEncodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showEncodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::exit);
        // Stores the "DRAMA_WIDTH_DRAW" value in BottomTabManager; this screen does not act on it.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
    }

    @Override
    public void onDestroy() {
        YuanbaoManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    private void showBalance(BalanceInfo balanceInfo) {

        if (null != balanceInfo) {
            // A null update keeps the previous balance and limit but still redraws the text below.
            balance = balanceInfo.yuanbao;
            maxDraw = balanceInfo.draw;
        }

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // from the rate upwards the balance is shown divided by it
        if (balance >= yuanbaoRate) {
            builder.append(BigDecimal.valueOf(balance).divide(BigDecimal.valueOf(yuanbaoRate), 4, RoundingMode.FLOOR)
                    .stripTrailingZeros().toPlainString(), boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(decodeString("5YWD"), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(String.valueOf(balance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setTextView(R.id.tv_yuanbao, builder);
    }
}
