/*
 * Gson-mapped membership purchase option whose getters build display text and day counts. The
 * level is resolved once from type through DramaSourceTypes.membershipOf and then cached.
 * DAY_MULTI levels take their day count and label from vipTypeInterval; other levels take them
 * from the enum. A non-null subscribe marks a renewing subscription and supplies the price and
 * period text.
 */
package app.drama.core.data.model.vip.option;

import com.google.gson.annotations.SerializedName;

import app.drama.switchmap.DramaSourceTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import subscribe.RewardInfo;

import vch.qqf.common.utils.Base64Utils;

/**
 * 会员选项
 */
public class MembershipOption implements Serializable
{
    @SerializedName("amount")
    public double amount;      // 价格

    @SerializedName("channels")
    public ArrayList<String> channels;

    @SerializedName("countdown")
    private int countdown;  // 是否显示倒计时 = 1

    @SerializedName("type")
    public int type;

    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;

    @SerializedName("optionType")
    public int optionType;

    @SerializedName("tag")
    public String tag;

    @SerializedName("subscribe")
    public RewardInfo subscribe;

    // 选中
    public boolean _selected;

    private DramaSourceTypes.MembershipLevelEnum _levelEnum;

    public boolean isDisplayCountdown()
    {
        return countdown == 1;
    }

    public boolean isRenewalSubscribe()
    {
        return subscribe != null;
    }

    public String getSubscribeMoney()
    {
        String text = "";
        // Returns an empty string when there is no subscription or no price. Otherwise, e.g.
        // amount 30.0 prints as 30, followed by a suffix decoded at runtime.
        if (subscribe != null && subscribe.price != null)
        {
            text =  BigDecimal.valueOf(subscribe.price.amount).stripTrailingZeros().toPlainString() +  Base64Utils.decodeStr("5YWD");
        }
        return text;
    }

    public String getPeriodDayDesc()
    {
        if (subscribe == null)
        {
            return "";
        }
        // Joins periodDay with the unit text from RewardInfo.periodUnit, e.g. periodDay 30 gives
        // "30" followed by that unit.
        return subscribe.periodDay + subscribe.periodUnit();
    }

    public int getRealDays()
    {
        switch (getMembershipLevelEnum())
        {
            // DAY_MULTI uses vipTypeInterval as the day count; every other level casts the enum's
            // getDay value to int.
            case DAY_MULTI:
            {
                return vipTypeInterval;
            }
        }
        return (int) getMembershipLevelEnum().getDay();
    }

    public String getDisplayDesc()
    {
        String text = "";
        if (getMembershipLevelEnum() == DramaSourceTypes.MembershipLevelEnum.DAY_MULTI)
        {
            // For example, vipTypeInterval 3 gives 3天会员.
            text = vipTypeInterval + "天会员";
        }
        else
        {
            // A subscription option that is not DAY_MULTI shows 订阅会员 in place of the level name;
            // getDisplayDesc2 skips this check.
            text = isRenewalSubscribe() ? "订阅会员" : getMembershipLevelEnum().getDesc();
        }
        return text;
    }

    public String getDisplayDesc2()
    {
        String text = "";
        if (getMembershipLevelEnum() == DramaSourceTypes.MembershipLevelEnum.DAY_MULTI)
        {
            text = vipTypeInterval + "天会员";
        }
        else
        {
            text = getMembershipLevelEnum().getDesc();
        }
        return text;
    }

    public DramaSourceTypes.MembershipLevelEnum getMembershipLevelEnum()
    {
        if (_levelEnum == null)
        {
            _levelEnum = DramaSourceTypes.membershipOf(type);
        }
        return _levelEnum;
    }

}
