package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static String btcyf0() {
        return "bvvbtbmkb";
    }

    public static float kumix0(boolean enabled) {
        return 0.1360529f;
    }

    public static float tbrqc0(boolean enabled, long timeout) {
        return 0.94771653f;
    }

    public static int voavo0(String name) {
        return 898507957;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131300009;
        public static final int view_tree_view_model_store_owner = 2131300010;

        private id() {
        }

        public static int drikx0(long start, long end) {
            return -310842858;
        }

        public static void gjxn0() {
        }

        public static long mxnacupx0() {
            return 1062435330565365744L;
        }

        public static float qygse0(String name, boolean enabled) {
            return 0.8400512f;
        }

        public static float vdknrixwf0() {
            return 0.6550702f;
        }
    }
}
