// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a plug-in interface that the app implements.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {

    String getHostUrl(String host, boolean formal);

    String getMainUrl();

    void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String host, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
