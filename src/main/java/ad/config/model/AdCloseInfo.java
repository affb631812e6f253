/*
 * Carries four values about a closed ad: the type and code id of the ad that actually showed, and
 * the type and code of the cached ad. These are plain fields with getters and setters; nothing
 * checks or links them, unset strings stay null and unset types stay zero.
 */
package ad.config.model;

public class AdCloseInfo {
    private int showAdType;
    private int cacheAdType;
    private String realShowAdCodeId;
    private String cacheAdCode;

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public void setCacheAdCode(final String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(final int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(final String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        afterAdFieldSet(0.468129828635348, -457779473);
    }

    public void setShowAdType(final int showAdType) {
        this.showAdType = showAdType;
        afterAdFieldSet(0.7970111855689141, 1444393337);
    }

    public static void afterAdFieldSet(double d, int i) {}
}
