/*
 * Wraps a single integer coin count in an inner model object, read through getModel().getCoin();
 * the holder extends BaseBean and overrides its JSON conversion hook.
 */
package ad.config.model.bean;

import ad.config.model.BaseBean;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeHolder extends BaseBean {
    /**
     * The field is private and this class has no setter for it, so getModel returns null until
     * something in this class assigns it; callers should check for null.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static long defaultId(double amount, float rate) {
        return -5176849335959775505L;
    }

    public static String emptyLabel(int width, int height, double amount, float rate) {
        return "";
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so each coin model needs an enclosing holder; coin reads as zero until setCoin
     * runs.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            notifyCoinChanged();
        }

        public static boolean checkCoinRule(String desc, long coinValue, boolean isPositive, double threshold) {
            return false;
        }

        public static void resetCoin() {
        }

        public static void notifyCoinChanged() {
        }

        public static void logCoinEvent(String msg, boolean isError) {
        }
    }
}
