package app.ads.loader;

import config.ConfigManager;
import config.ConfigAbTestAdapter;
import config.ConfigFunctionAdapter;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    public  static ConfigAbTestAdapter abTestManager=new ConfigAbTestAdapter();

    @Override
    public void fetchWithdrawConfigData( IConfigResponseListener listener) {
        ConfigManager.getInstance().requestConfig(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData( IConfigResponseListener listener) {
        ConfigFunctionAdapter.getInstance().requestConfig(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        abTestManager.requestConfig(type, result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }
}
