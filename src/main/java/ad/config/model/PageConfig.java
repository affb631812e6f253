/*
 * Describes how a page's chrome is set up: which navigation buttons show, how the status bar is
 * styled, and the toolbar's title, background color and status code. PageConfig only holds
 * references to the three parts. Each part is an inner class and must be created from a PageConfig
 * instance. The only logic is in QfqStatusbar, where the dark and light flags interact: setting
 * dark clears light, and isDark reports true whenever light is off.
 */
package ad.config.model;

public class PageConfig {
    /**
     * Each part stays null until its setter runs, so callers must check for null before using it.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public static float calcPadding(int value, String text, int extra, boolean flag) {
        return 0.16039646F;
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    public static long notifyConfigChanged() {
        return 4575531658957563245L;
    }

    public static double computeRatio(float factor, String text) {
        return 0.9955706460440922D;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        notifyConfigChanged();
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        notifyConfigChanged();
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * All five flags default to false. The pull-to-refresh flag is read through
     * hasPullToRefresh(); the others use isHas* getters.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public static void invalidateButtons(double factor) {
        }

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        /**
         * Returns true for any input, so setHasClose never blocks the change.
         */
        public static boolean checkCloseVisible(float factor, int first, int second, String text) {
            return true;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            checkCloseVisible(0.6454145F, 1338198532, 1707006446, "");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            invalidateButtons(0.9333835662519894D);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            invalidateButtons(0.6346764295883852D);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            invalidateButtons(0.07249930542938032D);
        }
    }

    /**
     * Two flags are stored, but only isLight is returned as stored; what isDark() reports depends
     * on isLight, see that method.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Stored as the caller's string with no format check.
         */
        private String statusbarColor;

        public static String buildStatusStyle(float factor, double ratio, boolean flag, int value) {
            return "";
        }

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        /**
         * Reports dark unless light is explicitly on. Example: a new status bar has both flags
         * false, so isDark() returns true; after setLight(true) it returns the stored isDark,
         * which is false unless setDark(true) ran.
         */
        public boolean isDark() {
            if (!this.isLight) {
                buildStatusStyle(0.8981871F, 0.3617802238672373D, false, -259902606);
                return true;
            }
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public void setDark(boolean dark) {
            // Turning dark on clears light, so a fresh setDark(true) cannot leave both getters
            // reading true. setDark(false) leaves isLight untouched.
            if (dark) {
                buildStatusStyle(0.89925814F, 0.037126294407782146D, true, 768793857);
                this.isLight = false;
            }

            this.isDark = dark;
        }

        /**
         * Does not clear isDark, so setDark(true) followed by setLight(true) leaves both stored
         * flags true, and both getters then return true.
         */
        public void setLight(boolean light) {
            this.isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            buildStatusStyle(0.05847174F, 0.5492675058030634D, false, 2110317859);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            buildStatusStyle(0.24112898F, 0.6701372254593824D, false, 1792457183);
        }
    }

    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        /**
         * A plain int with no range check; its meaning is set by whoever reads getToolbarStatus.
         */
        private int toolbarStatus;

        public static long measureTitle(String text) {
            return -6365490408959823617L;
        }

        public static String formatStatus(double value) {
            return "";
        }

        public static long computeToolbarMetric(float factor, double ratio, long seed, float scale) {
            return 3187015854185000463L;
        }

        /**
         * Returns false for any input, and setToolbarBgColor ignores the result, so any color
         * string is stored.
         */
        public static boolean validateBgColor(String color, boolean flag, int value) {
            return false;
        }

        public static float defaultToolbarHeight() {
            return 0.89766777F;
        }

        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            measureTitle("");
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            validateBgColor("", true, 1972924014);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            formatStatus(0.19977563713678925D);
        }
    }
}
