/*
 * Reply type whose payload is a NormalModel of five int counters (due, interval, slide, times,
 * turn), on top of the status, message and ext fields inherited from BaseResponse. Values enter
 * only through the setters. Each setter stores its argument unchanged and then calls a static
 * helper whose result is dropped. No counter is range-checked, so zero and negative values are
 * kept as given.
 */
package ad.config.model;

import org.json.JSONObject;

public class NormalResponse extends BaseResponse {
    private NormalResponse.NormalModel model;

    public static float calcModelWeight(double factor) {
        return 0.9511722F;
    }

    public static double calcExtraScore(String first, long seed, String second) {
        return 0.7429173294027165D;
    }

    public static float defaultModelScale() {
        return 0.0551309F;
    }

    public NormalResponse.NormalModel getModel() {
        return this.model;
    }

    public void setModel(NormalResponse.NormalModel model) {
        this.model = model;
        calcModelWeight(0.7752487731000623D);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Non-static inner class, so it is created through an enclosing NormalResponse, e.g.
     * response.new NormalModel(). All five fields default to 0.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        /**
         * Like the other static helpers in this class, this returns a fixed constant whatever its
         * arguments.
         */
        public static long calcSlideTotal(int first, int second, double factor) {
            return -6571259705948313003L;
        }

        public static double calcTimesRatio(float factor, boolean flag) {
            return 0.26230502846817094D;
        }

        public static int calcDueCount(boolean flag, long seed, int value, boolean extraFlag) {
            return 841329159;
        }

        public static void markSlideChanged(double factor) {
        }

        /**
         * Always returns true, so setTurn never rejects a value.
         */
        public static boolean checkTurnValid(long seed) {
            return true;
        }

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
            calcDueCount(true, -7343321192786016940L, -1947931497, true);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            calcDueCount(false, 6935893311769074649L, 1390361813, true);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            markSlideChanged(0.49280120106496794D);
        }

        public void setTimes(int times) {
            this.times = times;
            calcTimesRatio(0.12148553F, true);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            checkTurnValid(-1382666251864014210L);
        }
    }
}
