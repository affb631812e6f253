/*
 * Holds the parameters needed to set up event reporting. They are built through Builder: setters
 * collect values, build() checks the required ones, and the private constructor copies every field
 * across. The URL lists start as the lists f.a and f.b. setUrls() can derive new lists in which a
 * fixed host is replaced by a caller-supplied node. Getters return the stored objects directly.
 */
package app.event;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.framwork.core.de.fg.f;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化Event的必要参数
 */
public class EventConfig {
    private final String appId;
    private final String channel;
    private final String appName;
    private final boolean debug;
    private final Context context;
    private final String deviceId;
    private final String userId;
    private final String sessionId;
    /**
     * These three fields are not final, but nothing in this class reassigns them after
     * construction.
     */
    private List<String> urls;
    private List<String> fallbackUrls;
    private EventDynamicParams params;

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getUserId() {
        return userId;
    }

    public EventDynamicParams getParams() {
        return params;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getFallbackUrls() {
        return fallbackUrls;
    }

    /**
     * Fields are copied by reference, and the lists are not duplicated. Without a setUrls() call,
     * urls and fallbackUrls are the f.a and f.b objects themselves.
     */
    private EventConfig(Builder builder) {
        this.appId = builder.appId;
        this.channel = builder.channel;
        this.appName = builder.appName;
        this.debug = builder.debug;
        this.context = builder.context;
        this.deviceId = builder.deviceId;
        this.userId = builder.userId;
        this.sessionId = builder.sessionId;
        this.urls = builder.urls;
        this.fallbackUrls = builder.fallbackUrls;
        this.params = builder.params;

    }

    public static final class Builder {
        private Context context;
        private String channel;
        private String userId;
        private String sessionId;
        private String appId;
        private String deviceId;
        private String appName;
        /**
         * These defaults stay in place unless setUrls() is called with a non-empty node.
         */
        private List<String> urls = f.a;
        private List<String> fallbackUrls = f.b;
        private EventDynamicParams params;
        private boolean debug;

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUrls(String node) {
            // A null or empty node leaves both lists as they were.
            if (!TextUtils.isEmpty(node)) {
                // The lists are always derived from the f.a and f.b defaults, not from the current
                // lists, so calling setUrls() twice does not stack replacements. For example, a
                // default entry "<apmplus host>/a" becomes node + "/a".
                this.urls = replaceUrlHost(node, f.a, "https://apmplus.volces.com");
                this.fallbackUrls = replaceUrlHost(node, f.b, "https://apmplus.volces.com");
            }
            return this;
        }

        /**
         * Always returns a new list. The list is empty when node is empty or urls is null or
         * empty. String.replace swaps every occurrence of targetHost, and entries without it are
         * copied unchanged.
         */
        private List<String> replaceUrlHost(String node, List<String> urls, String targetHost) {
            List<String> result = new ArrayList<>();
            if (!TextUtils.isEmpty(node) && urls != null && urls.size() > 0) {
                for (String url : urls) {
                    url = url.replace(targetHost, node);
                    result.add(url);
                }
            }

            return result;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setParams(EventDynamicParams params) {
            this.params = params;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Only appId, context and params are required. Channel, user, session, device and app name
         * may remain null.
         */
        public EventConfig build() {
            if (TextUtils.isEmpty(appId)) {
                // The message calls appId "aid".
                throw new IllegalArgumentException("aid must not be empty");
            }

            if (context == null) {
                throw new IllegalArgumentException("context must not be empty");
            }

            if (params == null) {
                throw new IllegalArgumentException("SDKEventIDynamicParams must not be empty");
            }
            return new EventConfig(this);
        }
    }
}
