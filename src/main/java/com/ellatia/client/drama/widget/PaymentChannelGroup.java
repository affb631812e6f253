/*
 * A radio group of payment channels, built from a list of channel names, that tracks which pay
 * platform is selected. setChannels rebuilds the buttons. It keeps the previous selection when
 * that channel is still offered and otherwise selects the first button. Each change of check maps
 * the button id to a platform string, which the getters read.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;

import java.util.ArrayList;

import app.pay.PayStrategy;
import app.pay.PayManager;

import app.shared.pub.widget.text.DecodingRadioButton;

/*
 * 支付渠道组
 */
public class PaymentChannelGroup extends RadioGroup {

    /**
     * Shared by every button: full width, 53dp tall, with a 15dp top margin.
     */
    private LayoutParams itemLayoutParams;
    private String payPlatform;
    @IdRes
    private int previousCheckedId, firstButtonId;

    public PaymentChannelGroup(Context context) {
        this(context, null);
        scaleFactor();
    }

    public PaymentChannelGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleFactor();
        itemLayoutParams = new LayoutParams(-1, SizeUtils.dp2px(53));
        itemLayoutParams.setMargins(0, SizeUtils.dp2px(15), 0, 0);
        setOnCheckedChangeListener(this::onChannelChecked);
        scaleFactor();
    }

    /**
     * Any id other than the three channel buttons, including the -1 passed after clearCheck,
     * leaves payPlatform null.
     */
    private void onChannelChecked(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_alipay: {
                payPlatform = PayStrategy.PayConstants.VALUE;
                break;
            }
            case R.id.rb_csj_pay: {
                scaleFactor();
                payPlatform = "byte";
                break;
            }
            case R.id.rb_wechat: {
                scaleFactor();
                payPlatform = PayStrategy.PayConstants.KEY;
                break;
            }
            default: {
                payPlatform = null;
                break;
            }
        }
        scaleFactor();
    }

    /**
     * Resolves the channel through PayManager from the current platform, which is null when
     * nothing is selected.
     */
    public String getPayChannel() {
        return PayManager.getInstance().getChannel(payPlatform);
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public boolean isCsjPay() {
        return "byte".equals(payPlatform);
    }

    public void setChannels(ArrayList<String> channels) {
        // Saved before the buttons are removed so that addRadioButton can prefer it.
        previousCheckedId = getCheckedRadioButtonId();
        scaleFactor();
        removeAllViews();
        payPlatform = null;
        firstButtonId = -1;

        CollectionUtils.forAllDo(channels, this::addChannelOption);

        scaleFactor();
        // check() on the id the group already holds returns without notifying, and payPlatform was
        // just reset to null. Clearing first makes the following check fire onChannelChecked.
        // Example: with alipay selected and channels wechat then alipay, firstButtonId ends as
        // rb_alipay, the check is cleared and rb_alipay is checked again. With no channels
        // firstButtonId stays -1, and check(-1) just clears the selection.
        if (previousCheckedId == firstButtonId) {
            clearCheck();
        }
        check(firstButtonId);
    }

    /**
     * Names other than wechat, alipay and byte add no button.
     */
    private void addChannelOption(int idx, String channel) {
        switch (channel) {
            case "wechat": {
                scaleFactor();
                addRadioButton(R.id.rb_wechat, "5b6u5L+h5pSv5LuY", R.mipmap.drama_payment_method_ic_wechat);
                break;
            }
            case "alipay": {
                addRadioButton(R.id.rb_alipay, "5pSv5LuY5a6d5pSv5LuY", R.mipmap.drama_payment_method_ic_alipay);
                scaleFactor();
                break;
            }
            case "byte": {
                addRadioButton(R.id.rb_csj_pay, "5pSv5LuY5a6d5pSv5LuY", R.mipmap.drama_payment_method_ic_alipay);
                break;
            }
        }
        scaleFactor();
    }

    private void addRadioButton(@IdRes int id, String channelName, @DrawableRes int iconResId) {
        // The first button added becomes the default, and a later one replaces it only when it
        // matches the previous selection.
        if (firstButtonId == -1 || id == previousCheckedId) {
            scaleFactor();
            firstButtonId = id;
        }

        // Inflated without a parent, so its layout comes from itemLayoutParams when it is added.
        RadioButton button = (DecodingRadioButton) inflate(getContext(), R.layout.view_drama_payment_channel_item, null);
        button.setId(id);
        button.setText(channelName);
        // setCompoundDrawables uses a drawable's bounds as given, so they are set to its minimum
        // size first. The right-hand drawable from the item layout is kept.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), iconResId, null);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        scaleFactor();
        button.setCompoundDrawables(icon, null, button.getCompoundDrawables()[2], null);
        button.setClickable(true);

        addView(button, itemLayoutParams);
    }

    public static float scaleFactor() { return 0.11878765F; }
}
