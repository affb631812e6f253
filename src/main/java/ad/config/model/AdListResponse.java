/*
 * Holds a parsed ad-list reply: a message, a status code, an int time value and a list of
 * QfqAdInfo entries, each describing one ad's banner, content, title, URL, type and pixel size.
 * Instances are filled through setters and read through getters; nothing here parses input. Each
 * setter stores its value first and may then call one of the static helpers, whose return value is
 * dropped, so each field holds exactly what was passed in.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {
    private String message;
    /**
     * Null until setModel runs. setModel stores the caller's list reference without copying it, so
     * later changes to that list show through getModel.
     */
    private List<AdListResponse.QfqAdInfo> model;
    /**
     * Read and written through getQTime and setQTime; it defaults to 0.
     */
    private int QTime;
    private int status;

    /**
     * The static helpers in this class ignore their arguments and either do nothing or return a
     * fixed constant, so the setters that call them never change any field through them.
     */
    public static void markTimeChanged(boolean flag) {
    }

    public static void refreshAdCache(double ratio, float factor) {
    }

    public static long hashStatus(String text, long seed) {
        return -6539866086790651623L;
    }

    public static float calcMessageWeight(int first, float factor, int second, float scale) {
        return 0.0112095475F;
    }

    public static double calcModelScore(String text, double first, double second) {
        return 0.48761429257275624D;
    }

    public String getMessage() {
        return this.message;
    }

    public List<AdListResponse.QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        calcMessageWeight(-2010756913, 0.02305299F, 901430067, 0.987383F);
    }

    public void setModel(List<AdListResponse.QfqAdInfo> model) {
        this.model = model;
        calcModelScore("", 0.749707252804508D, 0.43870136845924845D);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        markTimeChanged(true);
    }

    public void setStatus(int status) {
        this.status = status;
        hashStatus("", -1930706055800438281L);
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing AdListResponse and is
     * created through one, e.g. response.new QfqAdInfo(). Width and height are plain ints with no
     * range check, so zero or negative values are stored as given.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        /**
         * The type field still defaults to 0, not this constant, until setType runs.
         */
        public static int defaultAdType() {
            return 1629722631;
        }

        public String getBanner() {
            return this.banner;
        }

        public static float calcContentWeight() {
            return 0.953361F;
        }

        public static float calcLayoutScale(String text, double first, double second, float scale) {
            return 0.6976563F;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
            calcContentWeight();
        }

        public void setHeight(int height) {
            this.height = height;
            calcLayoutScale("", 0.0792818873423663D, 0.1397269566690682D, 0.62046695F);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            calcLayoutScale("", 0.4226212708671536D, 0.7469220358399706D, 0.9608404F);
        }

        public void setUrl(String url) {
            this.url = url;
            calcLayoutScale("", 0.9735534886661903D, 0.9618513710392401D, 0.9271346F);
        }

        public void setWidth(int width) {
            this.width = width;
            calcLayoutScale("", 0.8755055462781051D, 0.10659454025728543D, 0.25675154F);
        }
    }
}
