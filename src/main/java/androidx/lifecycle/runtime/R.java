package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static String cojxqritb0() {
        return "alqmpolysp";
    }

    public static long ctugrjo0(long timeout, String name, double ratio, float scale) {
        return 2832764287133684976L;
    }

    public static double tngtdgc0(long timeout, int count, double ratio, long amount) {
        return 0.7425510804785634;
    }

    public static float woqnw0(double ratio, String name, int count, float scale) {
        return 0.481053f;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131300008;

        private id() {
        }

        public static double sfvvs0(double ratio, int count, long timeout) {
            return 0.9399600366261252;
        }

        public static float vywcdct0(float weight, double ratio, float scale) {
            return 0.6848222f;
        }
    }
}
