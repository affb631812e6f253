/*
 * Holds an ad response: a message, a status and a style integer, and a model whose list has one
 * entry per ad with its content, width, height and type. Callers reach the ads through
 * getModel().getAdsList(), and both the model and the list stay null until they are set. AdaList
 * and QfqActionInfo are inner (non-static) classes, so each instance needs an enclosing
 * AdResponse, and Java serialization writes that enclosing response along with it.
 */
package ad.config.model.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    private int originalityStyle;
    private int status;

    /**
     * The field is public as well as exposed through getModel and setModel, so code can assign it
     * directly without going through the setter.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        trackStateChange(0.9802465725467404,"" ,true);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        recordOriginalityChange(false);
    }

    public void setStatus(int status) {
        this.status = status;
        trackStateChange(0.8042155347552166, "", true);
    }

    public static long recordOriginalityChange(boolean enabled) {
        return -3981673248351127282L;
    }

    public static void trackStateChange(double value, String text, boolean enabled) {
    }

    public static double computeScore(String text, float weight, boolean enabled) {
        return 0.05734106856558374;
    }

    /**
     * Wraps the ad list; because it is an inner class, an instance can only be created from an
     * existing response, e.g. response.new AdaList().
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList runs; the setter stores the caller's list reference, so later
         * changes the caller makes to that list show through here.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            notifyAdsChanged(false, "");
        }

        public static void notifyAdsChanged(boolean flag, String text) {
        }

        public static int computeAdsIndex(long num, int index, int size) {
            return -1517522659;
        }
    }

    /**
     * One ad entry: width, height and type are plain ints with no range checks and read as zero
     * until set; content reads as null until set.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
            logFieldChange(true, -7313361674590942512L, 778434345, 2210947279444537481L);
        }

        public void setHeight(int height) {
            this.height = height;
            logFieldChange(false, 7511641932130273014L, 307558981, -7798135116512258362L);
        }

        public void setType(int type) {
            this.type = type;
            notifyTypeChanged(-9075989117836878623L, 0.3795050843701848D);
        }

        public void setWidth(int width) {
            this.width = width;
            notifyWidthChanged(188652645, 5420451071123978182L);
        }

        public static void notifyWidthChanged(int value, long stamp) {
        }

        public static boolean logFieldChange(boolean flag, long first, int value, long second) {
            return false;
        }

        public static boolean isActionValid(double ratio, long stamp, float weight, boolean flag) {
            return true;
        }

        public static void notifyTypeChanged(long stamp, double ratio) {
        }
    }
}
