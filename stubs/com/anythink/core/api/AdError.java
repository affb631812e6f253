// Stand-in for the AnyThink (TopOn) SDK's AdError: why a load failed.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The "no fill" answer of the stand-in. */
    public static AdError noFill() {
        return new AdError("404", "no fill");
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + desc;
    }
}
