package app.version;

/**
 * SDK版本信息：主要包含SDK版本名和SDK版本号
 */
public final class SdkVersion {
    /**
     * SDK版本名
     */
    public final static String VERSION_NAME = "13.4.53.300";
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * SDK版本号
     */
    public final static int VERSION_CODE = 130453300;
    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.huawei.hms.ads.base";
    /**
     * 构建变体
     */
    public static final String BUILD_VARIANT = "security";
    /**
     * 是否为调试版本
     */
    public static final boolean IS_DEBUG = false;

}
