package app.ads.model;

import app.ads.sdk.core.model.bean.AdInfo;

/**
 * The pack pop-ups' name for the reward pop-up settings (PackRewardBaseActivity.rewardInfo).
 */
public class PackRewardInfo extends AdInfo {
}
