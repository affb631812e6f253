package androidx.cardview;

public final class R {
    private R() {
    }

    public static void eet0(double amount) {
    }

    public static long oedfwxxvvg0(float weight, double amount, long timeout) {
        return 7435138386352225348L;
    }

    public static double oxj0(double amount) {
        return 0.708892860664004;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968733;
        public static final int cardCornerRadius = 2130968734;
        public static final int cardElevation = 2130968735;
        public static final int cardMaxElevation = 2130968737;
        public static final int cardPreventCornerOverlap = 2130968738;
        public static final int cardUseCompatPadding = 2130968739;
        public static final int cardViewStyle = 2130968740;
        public static final int contentPadding = 2130968841;
        public static final int contentPaddingBottom = 2130968842;
        public static final int contentPaddingLeft = 2130968843;
        public static final int contentPaddingRight = 2130968844;
        public static final int contentPaddingTop = 2130968845;

        private attr() {
        }

        public static void frdikki0(double amount, long timeout, double ratio, float scale) {
        }

        public static boolean jqlrqcnxap0(long start, long end, boolean enabled) {
            return false;
        }

        public static double xgywh0(String name, int index, int count) {
            return 0.4127452012449637;
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099750;
        public static final int cardview_light_background = 2131099751;
        public static final int cardview_shadow_end_color = 2131099752;
        public static final int cardview_shadow_start_color = 2131099753;

        private color() {
        }

        public static float lbdcakv0(long timeout, String name, double ratio, int count) {
            return 0.44130206f;
        }

        public static float mkomuyexc0(boolean enabled, long timeout, int count) {
            return 0.63495964f;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165310;
        public static final int cardview_default_elevation = 2131165311;
        public static final int cardview_default_radius = 2131165312;

        private dimen() {
        }

        public static boolean mbshnpkuee0(String name, double ratio, long timeout) {
            return true;
        }

        public static long xkx0() {
            return -8174004632701814993L;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886107;
        public static final int CardView = 2131886320;
        public static final int CardView_Dark = 2131886321;
        public static final int CardView_Light = 2131886322;

        private style() {
        }

        public static float fpfnsmpi0(String name, float scale) {
            return 0.84121686f;
        }

        public static float nubukk0() {
            return 0.67801905f;
        }

        public static int wfndci0(double ratio) {
            return -557898065;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130968733, 2130968734, 2130968735, 2130968737, 2130968738, 2130968739, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845};

        private styleable() {
        }

        public static int bqstnyfdm0(int index, String name, long timeout) {
            return 1168108074;
        }

        public static boolean hpqeo0(String name, double ratio, double amount) {
            return true;
        }

        public static double icoe0() {
            return 0.22617298462351831;
        }
    }
}
