// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a plug-in interface that the app implements.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject params);
}
