/*
 * Holds check-in settings: flags for whether check-in is open, automatic or already done,
 * countdown values, coin amount lists and notice lines. Most state sits in private fields behind
 * getters and setters, while several flags and video type codes are public fields read directly. A
 * few helpers turn raw integer codes into decisions, such as which video type applies and which
 * countdown to use. Callers should prefer those helpers over comparing the codes themselves, since
 * the no-video codes differ between the check-in and new-user flows.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {


    /**
     * isAutoGetVideo : true
     * checkinRemain : 2
     * countdown : 8
     * noticeList : [{"name":"今日收益","value":"28.36元"}]
     * checkinCoinList : [2,4,6,8,9,10,12,15]
     */

    private boolean isAutoGetVideo;
    /**
     * 签到是否打开
     */
    private boolean checkinIsOpen;
    private int checkinRemain;
    private int checkinFromGeneral;


    private int checkinKeepDays;
    private int checkinCloseAble;
    /**
     * Read through getCountdown, which falls back to npCountdown and then to 8 when this value is
     * zero or negative.
     */
    private int countdown;

    /**
     * 新用户视频类型: 1-激励视频 2-全屏视频 3-无 4-信息流
     */
    private int npVideoType;
    /**
     * 新用户的倒计时
     */
    private int npCountdown;
    private String firstTitle;
    private int firstReward;
    private int firstCountdown;
    private int firstStatus;
    private int checkinCountdown;
    private boolean ischeckin;
    private boolean isautocheckin;
    private boolean isAutoEjectWindow;
    public boolean activate;
    private boolean isDisplayRPBtn;
    private List<QfqNoticeModel> noticeList;
    /**
     * Amounts kept in the order they arrive, as in the Javadoc sample list of eight values.
     */
    private List<Integer> checkinCoinList;
    private int checkinTimes;

    public List<Integer> checkinList;
    public boolean checkinCloseAD;
    public boolean isDoubleCheckin;

    // 1-激励视频播放，2-全屏视频播放，3-新用户激励视频全屏，4-信息流，5-插屏 -1-无视频
    public int checkVideoType;
    public int dwVideoType;
    // 是否升级后出关闭按钮
    public boolean isNpCloseBtn;
    // 倍数是否需要显示广告按钮，默认为0需要，有值则不需要
    public int npWithdraw;
    // 平台或金额是否需要升级后出广告按钮 true不需要
    public boolean unShowAfterNp;

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    /**
     * Only -1 means no check-in video; unlike isNoVideo4NewCommer, code 3 here is a video type
     * (new-user rewarded full screen) and returns false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * 签到视频类型: 2-全屏视频
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }


    // 1-激励视频 2-全屏视频 3-无 4-信息流 5-插屏 -1-无视频
    public boolean isNoVideo4NewCommer() {
        // Two codes mean no video for new users: 3 and -1. Any other value, including 0 when the
        // field was never set, returns false, so a video is expected.
        return npVideoType == 3 ||
                npVideoType == -1;

    }

    /**
     * Reads npVideoType, not checkVideoType, so it answers for the new-user flow;
     * showFullScreen4Checkin covers the check-in flow.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }


    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }


    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /**
     * Picks the first positive value: countdown, then npCountdown, then a fixed 8. For example,
     * countdown 0 and npCountdown 5 gives 5, and both 0 or negative gives 8, so the result is
     * always at least 1.
     */
    public int getCountdown() {
        if(countdown > 0) {
            return countdown;
        } else if(npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    /**
     * Returns the raw value with no fallback, unlike getCountdown, so zero comes back as zero.
     */
    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    /**
     * Null until set, since the field has no initial value; check before iterating.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    /**
     * One name/value line of the notice list; value stays display text with its unit, as in the
     * sample 28.36元, rather than a number.
     */
    public static class QfqNoticeModel {
        /**
         * name : 今日收益
         * value : 28.36元
         */

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
