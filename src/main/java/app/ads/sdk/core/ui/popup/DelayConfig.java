/*
 * Carries a single int delay as a Serializable value; each static helper returns a fixed constant
 * and ignores its arguments.
 */
package app.ads.sdk.core.ui.popup;

import java.io.Serializable;

/**
 * Serializable holder for a delay value.
 */
public class DelayConfig implements Serializable {
    /**
     * Defaults to 0; this class fixes no unit or range for it.
     */
    public int delay;

    public static double defaultRatio() {
        return 0.18147422913290867;
    }

    public static long defaultStamp(int code) {
        return -423159560237521839L;
    }

    public static float defaultScale(boolean flag, double ratio, long stamp) {
        return 0.6984862F;
    }

    public static double defaultFactor(boolean flag, long stamp, double ratio, long offset) {
        return 0.005723421476918844;
    }
}
