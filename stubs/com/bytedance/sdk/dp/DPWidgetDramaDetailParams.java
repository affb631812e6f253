// Stand-in for the short-drama content SDK's drama detail widget parameters (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    long id;
    int index = 1;
    DPDramaEnterFrom from = DPDramaEnterFrom.DEFAULT;
    DPDramaDetailConfig detailConfig;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    /** The 1-based episode to start at. */
    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        this.from = from;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }

    public enum DPDramaEnterFrom {
        DEFAULT
    }
}
