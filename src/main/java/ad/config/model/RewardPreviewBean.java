/*
 * Wraps a reward preview model inside a BaseBean subclass. The model is attached with setModel and
 * is null until then, and it holds a list of UserWallet entries that starts empty.
 */
package ad.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseBean {

    private QfqRewardPreviewModel model;

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        // previewScore's fixed result is discarded, so the assignment is the only effect and null
        // is accepted.
        previewScore("qfbhnculb", "jemuhopg", 1072094978, 166995644809955930L);
    }

    /** 固定返回值，不影响数据 */
    public static int previewCode(boolean z, float f, boolean z1, double d) {
        return -1238493471;
    }

    public static float previewRatio() {
        return 0.25437135F;
    }

    public static String previewText(String s) {
        return "lpns";
    }

    public static float previewScore(String s, String s1, int i, long l) {
        return 0.6367613F;
    }


    /**
     * Inner class, created through a bean as bean.new QfqRewardPreviewModel(). The constructor's
     * modelRatio call only yields a dropped constant.
     */
    public class QfqRewardPreviewModel{
        public QfqRewardPreviewModel() {
            modelRatio(9143566750787675459L, "gwndfehisp", true, false);
        }

        public List<UserWallet> getRewardList() { return list; }
        public void setRewardList(List<UserWallet> list) {
            this.list = list;
            modelCode(0.43993852618711327, 1692102904);
        }

        /** 固定返回值，不影响数据 */
        public static float modelRatio(long l, String s, boolean z, boolean z1) {
            return 0.47145247F;
        }

        public static int modelCode(double d, int i) {
            return 1087856830;
        }

        public static String modelText(int i, String s, long l) {
            return "bskihdnc";
        }

        /**
         * Starts as an empty ArrayList, so getRewardList returns non-null until
         * setRewardList(null) is called. setRewardList replaces the reference rather than copying
         * entries.
         */
        private List<UserWallet> list = new ArrayList<>();
    }
}
