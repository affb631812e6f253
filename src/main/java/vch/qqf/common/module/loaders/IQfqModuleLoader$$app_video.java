package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * The app's table of bottom-tab modules: each id of a module class's @ModuleIds, mapped to that class. The maker's
 * annotation processor wrote this class; here it is kept by hand. When a module class comes into the build, add one
 * line per id in its @ModuleIds.
 */
public class IQfqModuleLoader$$app_video {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        // flash, fake call, ringtones: the fake incoming call and its ringtone list, the ringtone tab
        map.put("VIRTUAL_CALLING", app.module.VirtualCallingModule.class);
        map.put("VIRTUAL_CALLING_BELL", app.module.VirtualCallingModule.class);
        map.put("VIRTUAL_CALLING_V2", app.module.VirtualCallingModule.class);
        map.put("RINGTONE", ringtone.RewardInfo.class);
        // call shows: the call-show tab and its variant tabs (QFQ_FLASH_RING shares their module class)
        map.put("DIALER", app.module.DialerModule.class);
        map.put("native_dialer_show", app.module.DialerModule.class);
        map.put("verify_4_dialer_show_v1", app.module.VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v2", app.module.VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v3", app.module.VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v4", app.module.VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v5", app.module.VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v6", app.module.VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v7", app.module.VerifyDialerModule.class);
        map.put("QFQ_FLASH_RING", app.module.VerifyDialerModule.class);
        // rewards: the user center with its task list
        map.put("QFQ_SETTING", app.modules.SettingModule.class);
        map.put("withDraw_setting", app.modules.SettingModule.class);
        map.put("QFQ_SETTING_V2", app.modules.SettingModuleV2.class);
        map.put("UserCenter4Membership", app.modules.MembershipModule.class);
        // the start: the drama homes, follow tabs, missions, member theater and web tabs
        map.put("CDP_DRAMA_HOME_V1", app.modules.CdpDramaHomeModuleV1.class);
        map.put("CDP_DRAMA_HOME_V2", app.modules.CdpDramaHomeModuleV2.class);
        map.put("CDP_DRAMA_HOME_V3", app.modules.CdpDramaHomeModuleV3.class);
        map.put("TT_DRAMA_HOME_V1", app.modules.TtDramaHomeModuleV1.class);
        map.put("TT_DRAMA_HOME_V2", app.modules.TtDramaHomeModuleV2.class);
        map.put("TT_DRAMA_HOME_V3", app.modules.TtDramaHomeModuleV3.class);
        map.put("KS_DRAMA_HOME_V2", app.modules.ZaldeVexHomeModuleV2.class);
        map.put("KS_DRAMA_HOME_V3", app.modules.ZaldeVexHomeModuleV3.class);
        map.put("CDP_DRAMA_HOME", app.modules.DramaHomeModule.class);
        map.put("TT_DRAMA_HOME", app.modules.DramaHomeModule.class);
        map.put("KS_DRAMA_HOME", app.modules.DramaHomeModule.class);
        map.put("DRAMA_HOME_V4", app.modules.DramaHomeModule.class);
        map.put("VERIFY_DRAMA_4_CDP", app.modules.CdpVerifyDramaModule.class);
        map.put("VERIFY_DRAMA_4_CSJ", app.modules.CsjVerifyDramaModule.class);
        map.put("VERIFY_DRAMA_4_KS", app.modules.KsVerifyDramaModule.class);
        map.put("DRAMA_FOLLOW_V3_4_CDP", app.modules.DramaFollowCdpModule.class);
        map.put("DRAMA_FOLLOW_V3_4_CSJ", app.modules.DramaFollowCsjModule.class);
        map.put("DRAMA_FOLLOW_V3_4_KS", app.modules.ZaldeVexFollowModule.class);
        map.put("drama_mission_list", app.modules.DramaMissionListModule.class);
        map.put("Member_Theater", app.modules.MemberTheaterModule.class);
        map.put("qfq_video_withdraw", app.modules.WebModule.class);
        map.put("QFQ_WEB", app.modules.WebModule.class);
        map.put("qfq_web_draw_packet", app.modules.WebModule.class);
        map.put("qfq_web_lucky_packet", app.modules.WebModule.class);
        map.put("qfq_web_lucky_turntable", app.modules.WebModule.class);
        map.put("qfq_web_scrapcard", app.modules.WebModule.class);
        map.put("qfq_web_idiom", app.modules.WebModule.class);
        map.put("qfq_web_coinminer", app.modules.WebModule.class);
    }
}
