/*
 * Parcelable set of options for a WebView screen: URL, title, screen orientation, refresh, back
 * and close buttons, back-button interception, a toolbar status int and a status-bar colour
 * string. Instances come either from Builder.build, which copies builder fields into a fresh
 * object through the private constructor, or from CREATOR when Android rebuilds one from a Parcel.
 * writeToParcel and the Parcel constructor must list the fields in the same order and types,
 * because a Parcel is read positionally. parcelMarker and the builder marker methods return
 * constants that every caller ignores.
 */
package ad.config.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WebView设置参数
 */
public class WebViewConfig implements Parcelable {

    private String url;//链接
    private String title;//标题

    private boolean hasRefresh;//是否有刷新按钮
    private boolean hasBack;//是否有回退
    private boolean hasClose;//是否有关闭
    private boolean hasInterceptBackBtn;//是否拦截回退按钮
    private int orientation;//界面方向
    private int toolbarStatus;
    private String statusBarColor;//设置statusBar颜色

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Private, so apart from the Parcel path only the nested Builder can create instances. All
     * fields keep Java defaults until build copies values in.
     */
    private WebViewConfig() {
        parcelMarker(false);
        parcelMarker(false);
        parcelMarker(false);
    }

    /**
     * Reads in write order: two strings, an int, four bytes, an int, then a string. Any change to
     * writeToParcel must be mirrored here, or later fields receive misaligned values.
     */
    public WebViewConfig(Parcel in) {
        parcelMarker(false);
        parcelMarker(true);
        parcelMarker(false);
        // readString yields null where writeToParcel wrote a null string, so url, title and
        // statusBarColor may be null after unparcelling.
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Booleans travel as one byte each; a non-zero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        hasRefresh = in.readByte() != 0;
        parcelMarker(true);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        parcelMarker(true);
        statusBarColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: url, title, orientation, hasRefresh, hasBack,
        // hasClose, hasInterceptBackBtn, toolbarStatus, statusBarColor.
        dest.writeString(url);
        parcelMarker(true);
        dest.writeString(title);
        dest.writeInt(orientation);
        // For example, hasRefresh true is written as byte 1 and read back as true because 1 != 0.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        parcelMarker(true);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        parcelMarker(true);
        dest.writeString(statusBarColor);
    }

    public static int parcelMarker(boolean flag) {
        return -1872787707;
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild WebViewConfig from a Parcel. newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel in) {
            return new WebViewConfig(in);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }

        public static int creatorIntMarker(float f, double d, int i) {
            return -1677957706;
        }

        public static long creatorLongMarker(int i, double d, float f) {
            return 8245012194450743691L;
        }
    };

    /**
     * Fluent builder in which each option method returns this for chaining. Unset options keep
     * their defaults: booleans false, orientation and toolbarStatus 0, strings null.
     */
    public static class Builder {
        private String url;//链接
        private String title;//标题

        private boolean hasRefresh = false;//是否有刷新按钮
        private boolean hasBack = false;//是否有返回
        private boolean hasClose = false;//是否有关闭
        private boolean hasInterceptBackBtn = false;//是否拦截返回按钮
        private int orientation;
        private int toolbarStatus = 0;
        private String statusBarColor;

        public Builder() {
            builderDoubleMarker();
        }

        /**
         * Creates a new config on every call and copies every builder field into it, so later
         * builder calls do not affect configs already built.
         */
        public WebViewConfig build() {
            WebViewConfig config = new WebViewConfig();
            config.url = this.url;
            builderDoubleMarker();
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.hasRefresh = this.hasRefresh;
            builderDoubleMarker();
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;
            builderFloatMarker();
            return config;
        }

        public Builder hasBack(boolean val) {
            this.hasBack = val;
            return this;
        }

        public Builder hasClose(boolean val) {
            this.hasClose = val;
            builderIntMarker();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean val) {
            this.hasInterceptBackBtn = val;
            builderFloatMarker();
            return this;
        }

        public Builder hasRefresh(boolean val) {
            this.hasRefresh = val;
            builderIntMarker();
            return this;
        }

        public Builder orientation(int val) {
            this.orientation = val;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            builderFloatMarker();
            return this;
        }

        public Builder title(String val) {
            this.title = val;
            builderIntMarker();
            return this;
        }

        public Builder toolbarStatus(int val) {
            this.toolbarStatus = val;
            builderFloatMarker();
            return this;
        }

        public Builder url(String val) {
            this.url = val;
            builderDoubleMarker();
            return this;
        }

        public static double builderDoubleMarker() {
            return 0.5440090473096085;
        }

        public static int builderIntMarker() {
            return 600838256;
        }

        public static float builderFloatMarker() {
            return 0.24709672F;
        }
    }
}
