/*
 * Shared integer codes and string keys for bundles, extras and caches, plus two timing methods
 * that ignore their arguments and return fixed values. Codes can share values, so they are only
 * distinct where their numbers differ.
 */
package app.common;

public class DialerKeys {
    public static final int CODE_2000 =2000;
    /**
     * Same value as CODE_2000, so code that branches on these numbers cannot tell the two apart.
     */
    public static final int REQUEST_CODE_2000 =2000;
    public static final int CODE_2001 =2001;
    public static final String DIALER_SHOW_TYPE_KEY ="DIALER_SHOW_TYPE";
    public static final int CODE_1060 =1060;
    public static final String CURRENT_ITEM_POS_KEY ="BUNDLE_CURRENT_ITEM_POS";
    public static final String SEARCH_KEY_EXTRA ="BUNDLE_SEARCH_KEY";
    public static final String ORIGINAL_DATA_LIST_KEY ="BUNDLE_ORIGINAL_DATA_LIST";
    public static final String CURRENT_PN_KEY ="BUNDLE_CURRENT_PN";
    public static final int CODE_3001 =3001;
    public static final String NEXT_PAGE_KEY ="BUNDLE_NEXT_PAGE";
    public static final int CODE_1011 =1011;
    public static final int CODE_1050 =1050;
    public static final String ARGUMENT_BUNDLE_KEY ="argument_bundle";
    public static final String LABEL_ID_KEY ="BUNDLE_LABEL_ID";
    public static final int CODE_10001 =10001;
    public static final int CODE_1000 =1000;
    public static final String LOCAL_VIDEO_KEY ="LOCAL_VIDEO";
    public static final String SEARCH_DATA_KEY ="SEARCH_DATA";
    /**
     * The stored value is spelled differently from the constant name; anything persisted uses the
     * value.
     */
    public static final String UNKNOWN_PHONE_KEY ="UNKNOW_PHONE";
    public static final String POP_VIDEO_SETTING_SHOW_KEY ="POP_VIDEO_SETTING_SHOW";
    public static final int CODE_3000 =3000;
    public static final int CODE_1010 =1010;
    /**
     * Key under which ContactUtils keeps the cached List<ContactBean> in CacheMemoryStaticUtils.
     */
    public static final String ALL_CONTACT_CACHE_KEY ="CACHE_ALL_CONTACT";

    public static long timingMarker(int counter, boolean fromDialer) {
        return 8899420107220248643L;
    }

    public static long timingSeed(float first, float second, float third) {
        return 4535318877775206875L;
    }
}
