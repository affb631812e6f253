/*
 * Serializable holder for one ad slot's settings. The id, channel and int render type are given at
 * construction. Module, module name, description and source start null and are filled through
 * setters. Every accessor just reads or writes its field, with no checks.
 */
package ad.config.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * Takes the three values every instance needs. There is no no-argument constructor, so each
     * AdInfo starts with these set and the other four fields null.
     */
    public AdInfo(String str, String str2, int i) {
        this.adId = str;
        this.channel = str2;
        this.renderType = i;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String str) {
        this.adId = str;
    }

    public void setAdModule(String str) {
        this.adModule = str;
    }

    public void setAdModuleName(String str) {
        this.adModuleName = str;
    }

    public void setChannel(String str) {
        this.channel = str;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public void setRenderType(int i) {
        this.renderType = i;
    }

    public void setSource(String str) {
        this.source = str;
    }
}
