// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): the SDK's ad switch. A plain stand-in: no ad code is
// turned off, so every ad goes on to the app's own ad code.
package vch.qqf.common.ad;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}
