/*
 * Initializer that registers six service interfaces with RewardInfo under decoded keys and then
 * hands over to the base initializer's create. When the SDK reports a successful start, the config
 * loader and ad loader from QfqSdkInfo are stored in the LoaderHolder singleton. SolveVikManager
 * is then configured with the inherited mContext and the same info.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import codec.StringDecoder;

import app.sdk.bootstrap.LoaderHolder;

import registry.RewardInfo;

import app.sdk.bootstrap.SolveVikManager;

import services.ActivityService;
import services.ConfigService;
import services.ContentService;
import services.FragmentService;
import services.ModuleManager;
import services.ResultCallback;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // All registrations complete before super.create is called, so they are already in place
        // when the base initializer runs.
        RewardInfo.register(StringDecoder.decode(new byte[]{}, new byte[]{}), ContentService.class);
        RewardInfo.register(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityService.class);
        traceStep(0.6186677324634238, 1222536938);
        RewardInfo.register(StringDecoder.decode(new byte[]{}, new byte[]{}), FragmentService.class);
        RewardInfo.register(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.class);
        RewardInfo.register(StringDecoder.decode(new byte[]{}, new byte[]{}), ResultCallback.class);
        RewardInfo.register(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigService.class);
        traceStep(0.5409068879211633, -512052493);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // Both loaders are stored before SolveVikManager.configure, so configuration runs with
        // them already set on LoaderHolder.
        LoaderHolder.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        traceStep(0.5995214545263728, 1168584559);
        LoaderHolder.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        SolveVikManager.getInstance().configure(mContext, true, qfqSdkInfo);
        traceStep(0.9844339036265837, -631536046);
    }

    public static String traceStep(double value, int code) {
        return "";
    }
}
