/*
 * Holds one version's data, three strings (apk, version, content) and two int values (must,
 * ignore), as a Serializable bean filled through setters and read through getters.
 */
package app.update.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    /**
     * UpdateInfo reads a null or empty apk here as no update available.
     */
    private String apk;
    private String version;
    private String content;
    /**
     * Both ints default to 0 when never set; UpdateInfo fills them with optInt, which also gives 0
     * for missing or non-numeric keys.
     */
    private int must;
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public static float computeSizeFactor(long sizeBytes, int modeIndex, long rate) {
        return 0.3570922F;
    }

    public static long computeStamp(boolean useToday, long nanoTime) {
        return 9045895658147466091L;
    }

    public void setApk(String apk) {
        this.apk = apk;
        computeSizeFactor(2099526597915130336L, 871687673, -2548967388218037395L);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        computeSizeFactor(-4920000197985567043L, -1833594569, 6555481980519369686L);
    }

    public void setMust(int must) {
        this.must = must;
        computeStamp(true, -6328789533272265209L);
    }

    public void setVersion(String version) {
        this.version = version;
        computeSizeFactor(110602029249871166L, -71967996, -7540829718554332102L);
    }
}
