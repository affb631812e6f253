package app.wechat;

import android.content.Context;

import app.module2.ModuleManager;

/**
 * 微信授权管理器类，继承自WeChatAuthBase，提供微信授权功能的管理。
 */
public class WeChatAuthManager extends WeChatAuthBase {
    // 单例实例
    private static WeChatAuthManager instance;

    // 私有构造函数，防止外部实例化
    private WeChatAuthManager() {
    }

    /**
     * 获取WeChatAuthManager的单例实例。
     *
     * @return WeChatAuthManager的单例实例
     */
    public static WeChatAuthManager getInstance() {
        if (instance == null) {
            synchronized (WeChatAuthManager.class) {
                if (instance == null) {
                    instance = new WeChatAuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * 使用配置中的微信应用ID发起微信授权，其余可选参数传 null。
     *
     * @param context  应用的上下文
     * @param randomId 传给父类的整型参数
     * @param openID   传给父类的字符串参数
     */
    public void sendAuthDefault(Context context, int randomId, String openID) {
        super.sendAuth(context, ModuleManager.getInstance().getAppConfig().getWeChatAppID(), randomId, null, openID, null, null);
    }

    /**
     * 发起微信授权，传入的应用ID被忽略，始终使用配置中的微信应用ID。
     *
     * @param context      应用的上下文
     * @param appID        不使用
     * @param randomId     传给父类的整型参数
     * @param scope        传给父类的参数
     * @param openID       传给父类的参数
     * @param extendParam1 传给父类的参数
     * @param extendParam2 传给父类的参数
     */
    @Override
    public void sendAuth(Context context, String appID, int randomId, String scope, String openID, String extendParam1, String extendParam2) {
        super.sendAuth(context, ModuleManager.getInstance().getAppConfig().getWeChatAppID(), randomId, scope, openID, extendParam1, extendParam2);
    }
}
