// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a plug-in interface that the app implements.
package vch.qqf.common.loader;

public interface QfqDataLoader {

    boolean isManualAdOpen();

    String getConfig();

    boolean isInstallExpired();
}
