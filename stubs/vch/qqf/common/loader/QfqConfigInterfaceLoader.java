// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a plug-in interface that the app implements.
package vch.qqf.common.loader;

public interface QfqConfigInterfaceLoader {

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int type, IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(Object result);
    }
}
