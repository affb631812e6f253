// Stand-in for the Baidu content (CPU) SDK's CpuLpFontSize: the font size of content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
