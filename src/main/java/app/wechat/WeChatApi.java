package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils2;

import codec.StringDecoder;

/**
 * 微信API类，用于处理微信相关的操作
 */
public class WeChatApi {
    private static IWXAPI api = null;  // 微信API实例，单例模式

    /**
     * 启动微信小程序
     *
     * @param context    上下文，用于创建微信API实例
     * @param appId      微信应用ID
     * @param originId   原始ID，可能是小程序的原始标识
     * @param jumpPath   跳转路径，表示小程序内部页面路径
     */
    public static void launchMiniProgram(Context context, String appId, String originId, String jumpPath) {
        // 创建微信API实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        // 创建请求对象，用于发送启动小程序请求
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;  // 设置原始小程序用户名
        req.path = jumpPath;      // 设置小程序跳转路径
        req.miniprogramType = 0;  // 设置小程序版本类型，这里选择正式版

        // 发送请求，启动微信小程序
        api.sendReq(req);
    }

    /**
     * 获取微信API实例，如果未创建则进行创建
     *
     * @param context 上下文
     * @param weChatAppId 微信应用ID
     * @return 返回微信API实例，未安装微信时返回 null
     */
    public static IWXAPI getApi(Context context, String weChatAppId) {
        if (null != api)
            return api;  // 如果API实例已存在，直接返回
        IWXAPI api = WXAPIFactory.createWXAPI(context, weChatAppId, true);  // 创建并初始化API实例
        if (api.isWXAppInstalled()) {  // 检查微信App是否已安装
            WeChatApi.api = api;  // 保存API实例
            api.registerApp(weChatAppId);  // 注册应用
            return api;
        }
        ToastUtils2.showShortToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));  // 显示提示信息
        return null;
    }

    /**
     * 发送微信授权请求
     *
     * @param context 上下文
     * @param appId   微信应用ID
     */
    public static void sendAuthRequest(Context context, String appId) {
        IWXAPI wxapi = getApi(context, appId);  // 获取微信API实例
        if (wxapi != null) {
            wxapi.registerApp(appId);  // 注册应用
            SendAuth.Req req = new SendAuth.Req();  // 创建授权请求对象
            req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});  // 设置请求作用域
            req.state = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName();  // 设置请求状态
            wxapi.sendReq(req);  // 发送请求
        }
    }

}
