/*
 * Represents one choice in a time picker list: a long time value and whether it is selected. No
 * constructor is declared, so a new bean holds 0 and false until its setters run.
 */
package app.settings.model;

import java.io.Serializable;

public class TimeSelectBean implements Serializable {

    /**
     * 选择的时间
     */
    private long time;

    /**
     * 是否被选中
     */
    private boolean isSelect;

    public long getTime() {
        return time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Stores the value as given, with no range check and no unit fixed by this class.
     */
    public void setTime(long time) {
        this.time = time;
        buildLabel(-5773214172548221753L, 0.4820224F, -4175120415274972549L, -1295170803);
    }


    public static int resolveCode(boolean flag, int value, boolean enabled, String text){
        return -1122347236;
    }
    public static void recordTime(long timestamp){
    }
    public static void reportValue(String key, double value){
    }
    public static int defaultCode(){
        return -951365083;
    }
    public static String buildLabel(long first, float ratio, long second, int code){
        return "juggnpaqn";
    }
}
