/*
 * Plain data holder for one ad creative and the nested AppInfo of the advertised app; toString
 * renders six of these values into one string.
 */
package ad.config.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdCreative {

    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;
    }

    public String adTag;
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    @NonNull
    @Override
    public String toString() {
        // app must be non-null, since its fields are read here; the pattern comes from
        // StringDecoder.decode and is filled in order with name, version, download URL, package,
        // title and adTag.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.app.appName, this.app.appVersion, this.app.appDownloadUrl, this.app.appPackageName, this.title, this.adTag);
    }
}
