/*
 * Reply type whose payload is a MatchModel with a single match flag, on top of the status, message
 * and ext fields inherited from BaseResponse. The model is set and read through plain accessors
 * and is null until setModel runs.
 */
package ad.config.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchResponse.MatchModel model;

    public static float calcMatchScore(double factor, boolean flag, long seed, boolean extraFlag) {
        return 0.3939075F;
    }

    public MatchResponse.MatchModel getModel() {
        return this.model;
    }

    public void setModel(MatchResponse.MatchModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class tied to a MatchResponse instance. isMatch defaults to false until setMatch runs,
     * whatever defaultMatchFlag returns.
     */
    public class MatchModel {
        private boolean isMatch;

        public static long calcMatchSeed(int value, float factor) {
            return -6240587859188532410L;
        }

        public static boolean defaultMatchFlag() {
            return true;
        }

        public static int defaultMatchCount() {
            return 1953291857;
        }

        public boolean isMatch() {
            return this.isMatch;
        }

        public void setMatch(boolean match) {
            this.isMatch = match;
        }
    }
}
