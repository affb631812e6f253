// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a plug-in interface that the app implements.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {

    void reportEvent(String screen, String category, String action, String label);

    void reportEvent(String screen, String category, String action, String label, String extra);

    void reportEvent(String screen, String category, String action, String label, String extra, String detail);
}
