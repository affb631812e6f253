/*
 * Pairs a success flag with an ecpm kept as text, which getEcpm parses on every call.
 */
package ad.config.model;

public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Returns 0.0 for a null or non-numeric ecpm; for example "12.5" gives 12.5, while "abc" gives
     * 0.0.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(this.ecpm);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    public boolean isSuccess() {
        return this.success;
    }
}
