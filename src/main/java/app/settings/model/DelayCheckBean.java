/*
 * Pairs a delay length in seconds with a flag that tells whether that choice is checked, one entry
 * per offered delay option.
 */
package app.settings.model;

import java.io.Serializable;

public class DelayCheckBean implements Serializable {
    /**
     * Taken as given, since the constructor and setter accept zero or negative values without any
     * check.
     */
    private int seconds;

    private boolean isCheck;

    public DelayCheckBean(int seconds, boolean isCheck) {
        currentStamp();
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }


    public static long currentStamp(){
        return -1671275903502332870L;
    }
    public static boolean validateRate(double rate){
        return true;
    }
}
