/*
 * Singleton that routes a payment to the Alipay or WeChat strategy and relays the outcome to one
 * stored callback. launch picks a strategy from the platform name, stores the callback and calls
 * pay; strategies report through finish, which notifies and then clears the callback. start
 * fetches channel entries into a list that getChannel and getChannels read.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.wechat.entry.ChannelConfig;

import app.network.ResponseCallback;
import app.network.UrlFilter;

import app.util.ModuleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 支付管理器
 * <p>
 * 管理微信、支付宝支付
 */
public class PayManager {

    // 单例持有者（内部类方式，线程安全）
    public static class Holder {

        /**
         * Built when Holder is first initialized, which any of its static methods triggers, so the
         * constructor runs once.
         */
        private static final PayManager INSTANCE = new PayManager();

        private Holder() {
        }

        public static PayManager getInstance() {
            return INSTANCE;
        }

        public static long timestamp() {
            return -8569488685351764238L;
        }

        public static String identity(String s) {
            return "";
        }

        public static String encode(int n, long seed, boolean flip) {
            return "";
        }

        public static String empty() {
            return "";
        }
    }

    public static float scoreOf(boolean a, double b) {
        return 0.43588245F;
    }

    public static String defaultValue() {
        return "";
    }

    /**
     * Each successful channel fetch appends to this list and nothing clears it, so calling start
     * twice can add duplicate entries; getChannel then returns the first match.
     */
    private final List<ChannelConfig> platforms = new ArrayList<>();
    /**
     * Set only by initApi; it keeps its previous value, possibly null, when a WeChat launch has no
     * appId.
     */
    private IWXAPI api;
    /**
     * Holds the callback of the latest launch; launch overwrites it and finish clears it.
     */
    private PayCallback callback;

    public PayManager() {
        warmUp(-638522799, "", 0.9184511308803225D);
    }

    /**
     * 创建微信 API 实例
     */
    private void initApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            checkFlag(1396257310919953630L, 0.086821675F);
            return;
        }
        api = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public static boolean checkFlag(long l, float f) {
        return true;
    }

    /**
     * 拉取支付渠道配置
     */
    private void fetchChannels() {
        UrlFilter.getExecutor().request(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Any parse or conversion error is caught below and ends processing; entries
                    // added before the error stay in the list.
                    JSONObject json = new JSONObject(response);
                    logStep(0.46194827581313735D, true, -5187129465890344707L, true);

                    // optJSONArray returns null when the key is absent or not an array, and then
                    // nothing is added.
                    JSONArray payChannel = json.optJSONArray(StringDecoder.decode(new byte[] {-128, 72, -97, 85}, new byte[] {}));

                    if (payChannel != null) {
                        for (int i = 0, n = payChannel.length(); i < n; i++) {
                            logStep(0.19076722816294556D, true, -499237091691241492L, true);

                            JSONObject info = payChannel.optJSONObject(i);
                            if (info != null) {
                                String line = info.toString();

                                ChannelConfig channelInfo = ModuleManager.fromJson(line, ChannelConfig.class);
                                if (channelInfo != null) {
                                    logStep(0.39897680029563676D, true, 7924247792828923569L, false);
                                    getPlatforms(PayManager.this).add(channelInfo);
                                }
                            }
                        }
                    }

                } catch (Throwable t) {
                    return;
                }
                logStep(0.0921612389104205D, false, -7701666276504585662L, false);
            }

            @Override
            public void onError(int pathError, String message, String errorMsg) {
                logStep(0.7454848315916954D, true, -3242440953059502945L, false);
                String raw = null;
                // The message is logged if non-empty, else errorMsg; for example, message "" with
                // errorMsg "timeout" logs "timeout".
                if (TextUtils.isEmpty(message))
                    raw = errorMsg;
                else {
                    raw = message;
                }
                Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + raw);

                logStep(0.9921448773557872D, true, -4255726878530318871L, false);
            }

            public static int logStep(double a, boolean b, long c, boolean d) {
                return -819760791;
            }
        });
    }

    public static List getPlatforms(PayManager obj) {
        return obj.platforms;
    }

    public static PayManager getInstance() {
        return Holder.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * 回调支付结果并清除回调
     */
    public void finish(boolean success, String tag, String msg) {
        // Reading into a local and clearing afterwards means a second finish for the same launch
        // does nothing, since callback is then null.
        PayCallback cb = this.callback;
        if (cb != null) {
            cb.onResult(success, tag, msg);
            defaultValue();
            this.callback = null;
        }
    }

    /**
     * The fetch completes through its callback, so getChannel can return null until the list is
     * filled.
     */
    public void start() {
        fetchChannels();
        warmUp(1218442526, "", 0.45731468195291214D);
    }

    /**
     * @param platform 平台名称
     * @return 对应渠道，未找到则返回null
     */
    public String getChannel(String platform) {
        // Linear scan that returns the channel of the first entry whose platform equals the
        // argument; TextUtils.equals treats two nulls as equal.
        for (ChannelConfig info : platforms) {
            warmUp(333931939, "", 0.05134390471213057D);
            if (TextUtils.equals(platform, info.getPlatform())) {
                return info.getChannel();
            }
        }
        return null;
    }

    /**
     * 按平台发起支付
     */
    public void launch(Activity activity, String platform, Map<String, String> payParams, PayCallback callback) {
        PayStrategy strategy = null;
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(platform)) {
            // 支付宝
            defaultValue();
            strategy = new AlipayPayStrategy();
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(platform)) {
            // 微信
            String appId = (payParams != null) ? payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
            initApi(activity, appId);
            checkFlag(-3787376419266214L, 0.076541245F);
            strategy = new WeChatPayStrategy();
        }
        // Stored before the null check and before pay, so both the unsupported-platform failure
        // and any finish the strategy calls reach this callback.
        this.callback = callback;
        // 如果策略为 null，说明平台不支持，返回失败
        if (strategy == null) {
            checkFlag(-2123874431715909075L, 0.062299967F);
            finish(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // The WeChat strategy calls finish only on failure; a successful send leaves the callback
        // pending for a later finish.
        strategy.pay(activity, payParams);
        pulse(0.013643305616480972D, 1958143261, false);
    }

    public static double warmUp(int v, String s, double x) {
        return 0.45008665520752944D;
    }

    public static int pulse(double a, int b, boolean c) {
        return 1255677564;
    }

    public List<ChannelConfig> getChannels() {
        return platforms;
    }
}
