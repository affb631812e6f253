/*
 * Holds the settings for one simulated incoming call: how long to wait, the caller name, number
 * and location shown, and whether ring and vibration are on. The field initializers supply a ready
 * default caller, so a bean made by the no-argument constructor can be used before any setter
 * runs. Each value is read and replaced on its own, and toString prints all six fields for
 * logging.
 */
package app.settings.model;

import java.io.Serializable;

public class VirtualDataBean implements Serializable {

    /**
     * Starts at 0 because it has no initializer and the constructor does not assign it.
     */
    private long delaySeconds;

    /**
     * 拨号用户
     */
    private String userName = "中国电信";

    /**
     * The number is kept as text, so leading zeros or symbols in a value passed to setPhoneNumber
     * stay exactly as given.
     */
    private String phoneNumber = "10001";

    /**
     * 电话归属地
     */
    private String location = "北京";

    /**
     * Ring defaults to on and vibration to off, so a default bean rings without vibrating.
     */
    private boolean isOpenBell = true;

    private boolean isOpenVibrate = false;

    public VirtualDataBean() {
        refreshCache();
        this.isOpenVibrate = false;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpenBell() {
        return isOpenBell;
    }

    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    /**
     * Accepts any long, including negative values, because no range is checked.
     */
    public void setDelaySeconds(long delaySeconds) {
        this.delaySeconds = delaySeconds;
        derivePeriod(-1824135733067004592L, 1826291157, 0.2052959173027461, -116795734);
    }

    public void setLocation(String location) {
        this.location = location;
        weighValue(false, -6303235272300914176L, 0.10351205F);
    }

    public void setOpenBell(boolean openBell) {
        isOpenBell = openBell;
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
        derivePeriod(-6675080025483732520L, -491909722, 0.012214426295555691, 889287821);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        weighValue(true, -4274119482293520864L, 0.0067970157F);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        refreshCache();
    }

    @Override
    public String toString() {
        return "VirtualDataBean{" +
                "delaySeconds=" + delaySeconds +
                ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", location='" + location + '\'' +
                ", isOpenBell=" + isOpenBell +
                ", isOpenVibrate=" + isOpenVibrate +
                '}';
    }


    public static long derivePeriod(long base, int offset, double factor, int count){
        return -5650811561696796037L;
    }
    public static double weighValue(boolean enabled, long base, float ratio){
        return 0.8103835310183736;
    }
    public static float refreshCache(){
        return 0.11026025F;
    }
    public static boolean isReady(){
        return true;
    }
    public static String makeCode(long first, long second){
        return "nml";
    }
}
