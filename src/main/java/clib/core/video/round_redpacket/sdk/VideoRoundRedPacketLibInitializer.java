/*
 * Module initializer that registers service implementations under keys read from ResourceStrings
 * and, once the SDK reports a successful init, sets up ad loading and the red-packet mode. create
 * registers the services before the base class's create runs. onQfqSdkInitSuccess queues two tasks
 * on ActiveStateDispatcher. Each task loads an ad into the current top Activity, with a navigation
 * target formed from a format string and the ad service's native id. It then switches
 * RedPacketRewardController into drama mode when a manifest meta-data value matches the expected
 * string.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import ads.sdk.AdService;
import ads.sdk.ServiceManager;

import impl.ServiceImplA;
import impl.ServiceImplB;

import navigation.NavigationRequest;

import strings.ResourceStrings;

import service.Services;

import app.ui2.ActiveStateDispatcher;

import app.util4.ChannelUtil;

import reward.RedPacketRewardController;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * @description 模块初始化｜注册模块化服务
 */
public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The lambda runs later, so the top Activity and native id are read when the dispatcher
        // runs the task, not at registration.
        ActiveStateDispatcher.getInstance().addTask(ResourceStrings.getString(new byte[]{}, new byte[]{}),
                () -> ServiceManager.getAdService().loadAd(ActivityUtils.getTopActivity(), new NavigationRequest().setTarget(String.format(ResourceStrings.getString(new byte[]{}, new byte[]{}), ServiceManager.getAdService().getNativeId()))));
        placeholderAction();
        // Second queued task, registered under its own key, loads an ad through the same steps
        // split into locals.
        ActiveStateDispatcher.getInstance().addTask(ResourceStrings.getString(new byte[]{}, new byte[]{}), () -> {
            AdService adService = ServiceManager.getAdService();
            Activity topActivity = ActivityUtils.getTopActivity();
            NavigationRequest request = new NavigationRequest();
            String format = ResourceStrings.getString(new byte[]{}, new byte[]{});
            placeholderText();
            String nativeId = ServiceManager.getAdService().getNativeId();
            adService.loadAd(topActivity, request.setTarget(String.format(format, nativeId)));
        });
        placeholderRatio(-8548750132349218100L, 0.24560532747489217);

        // Calling equals on the resource string means a null meta-data value yields false instead
        // of throwing.
        RedPacketRewardController.getInstance().setDramaMode(ResourceStrings.getString(new byte[]{}, new byte[]{}).equals(ChannelUtil.readMetaData(mContext, ResourceStrings.getString(new byte[]{}, new byte[]{})))); // 剧情短剧模式
    }

    @Override
    public Void create(Context context) {
        //注册模块化服务接口
        Services.register(ResourceStrings.getString(new byte[]{}, new byte[]{}), ServiceImplA.class);
        // ServiceImplA is registered a second time under the key read by this call; ServiceImplB
        // follows under a third key.
        Services.register(ResourceStrings.getString(new byte[]{}, new byte[]{}), ServiceImplA.class);
        Services.register(ResourceStrings.getString(new byte[]{}, new byte[]{}), ServiceImplB.class);
        placeholderText();
        // Registration finishes before the base create runs.
        return super.create(context);
    }

    public static void placeholderAction() {}

    public static float placeholderRatio(long a, double b) { return 0.34040797f; }

    public static String placeholderText() { return "";}
}
