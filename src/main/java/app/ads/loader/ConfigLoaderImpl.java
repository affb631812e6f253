/*
 * Connects the QfqConfigInterfaceLoader interface to three remote-config sources: withdraw config
 * from ConfigManager, function config from ConfigFunctionAdapter, and A/B test data by type from a
 * shared adapter. Each fetch wraps the listener, so with a null listener the result is simply
 * dropped.
 */
package app.ads.loader;

import app.remoteconfig.ConfigManager;
import app.remoteconfig.ConfigAbTestAdapter;
import app.remoteconfig.ConfigFunctionAdapter;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Public, static and non-final, so all instances share this adapter, and replacing it changes
     * where every fetchAbTestData call goes.
     */
    public  static ConfigAbTestAdapter abTestManager=new ConfigAbTestAdapter();

    @Override
    public void fetchWithdrawConfigData( IConfigResponseListener listener) {
        ConfigManager.getInstance().fetchConfig(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData( IConfigResponseListener listener) {
        ConfigFunctionAdapter.getInstance().fetchConfig(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        abTestManager.fetchByType(type, result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }
}
