/*
 * Holds a set of ad and feature settings as plain mutable fields, each with a getter and, for
 * every field but userLabelAnchor, a setter. The constructor seeds defaults for most fields, and
 * the rest keep Java's zero values (false, 0 or null) until a setter runs. No setter checks its
 * input, so any int, long, boolean or String, including null, is stored as given. The static
 * helper calls mixed into the constructor and setters return fixed values or do nothing, and every
 * call here discards the result, so they never change a field.
 */
package app.config5;

import codec.StringDecoder;

/**
 * Instances are not synchronized and no field is volatile, so an instance written on one thread
 * and read on another needs its own coordination.
 */
public class AdConfig2 {


  /**
   * The constructor sets this to false, which is the same as the Java default.
   */
  private boolean onSwitch;

  /**
   * Defaults to 10 from the constructor; setPullUpNumber accepts zero or negative values without a
   * check.
   */
  private int pullUpNumber;

  /**
   * Defaults to 1800 from the constructor; the class does not tie it to pullUpNumber in any way.
   */
  private int pullUpInterval;

  private boolean resNotice;
  /**
   * 开屏二展示时间
   */
  private int splash2Time;

  /**
   * The constructor does not assign this, so it reads false until setOpenSplash2 is called.
   */
  private boolean openSplash2;

  /**
   * 上传电池状态的间隔
   */
  private int intervalUploadBatteryStatus;

  /**
   * 模块开屏开关
   */
  private boolean openModuleSplash;
  /**
   * 加速循环时长
   */
  private int speedUpInterval;
  /**
   * 红包最大数量
   */
  private int maxPacketTimes;

  /**
   * 是否原生提现
   */
  private boolean isNativeWithdraw;

  /**
   * 隐藏交互广告_签约提现之后
   */
  private boolean hideInteractionAfterSigningNew;

  /**
   * The constructor defaults this to true.
   */
  private boolean showFullScreenInstead;

  /**
   * 广点通签约提现后，隐藏交互
   */
  private boolean gdtHideInteractionAfterSigning;

  /**
   * Held as text rather than a number, so any parsing into an interval happens outside this class.
   */
  private String occurrenceOfVideoInterval;

  /**
   * 是否自动弹出提现
   */
  private boolean autoShowWithdrawDialog;


  /**
   * Set explicitly to false in the constructor.
   */
  private boolean autoPlayVideoTheNextDay;

  /**
   * The constructor fills this from StringDecoder; setFragmentPackAdCode replaces it with any
   * value, null included.
   */
  private String fragmentPackAdCode;

  /**
   * tab 点击间隔判断
   */
  private int tabClickInterval;

  /**
   * The constructor skips this field and the class has no setter for it, so getUserLabelAnchor
   * returns null unless something outside these methods writes it.
   */
  private String userLabelAnchor;

  /**
   * 走路提示的开关
   */
  private boolean hasWalkNotice;


  /**
   * 是否支持自动签约
   */
  private boolean isSupportAutoSign;

  /**
   * 是否在签约提现后隐藏交互广告。
   */
  private boolean hideInteractionAfterSigning;

  /**
   * Not assigned in the constructor, so it stays false until setShowInteractionAfterSplash is
   * called.
   */
  private boolean showInteractionAfterSplash;


  /**
   * Also left at false by the constructor; it is independent of showInteractionAfterSplash.
   */
  private boolean showInteractionAfterDialogClose;

  /**
   * 配置的过期时间
   */
  private long expiredAt;

  /**
   * Null by default; the setter accepts null and stores it as is.
   */
  private String newcomerAdCode;

  /**
   * 所有新手广告位ID的集合
   */
  private String newcomerAllAdCode;


  /**
   * 轮播结束后是否展示广告
   */
  private boolean carouseEndsShowingAd;

  /**
   * 是否展示领取红包提示
   */
  private boolean isShowReceivePacketTips;

  /**
   * 展示领取红包提示间隔
   */
  private int receivePacketTipsInterval;

  /**
   * 关闭任务完成提示
   */
  private boolean closeMissionCompleted;

  /**
   * 是否激励视频
   */
  private boolean isRewardVideo;


  /**
   * 是否支持写入日历
   */
  private boolean supportWriteCalendar;

  /**
   * 日历deeplink
   */
  private String calendarDeeplink;


  /**
   * Left at false by the constructor and changed only through setGuide.
   */
  private boolean isGuide;

  /**
   * 新人翻倍
   */
  private boolean isDoubleNewcomerReward;

  /**
   * 开屏延迟时长
   */
  private int rewardSplashDelayTime;


  /**
   * Null until setFloatEntrance is called.
   */
  private String floatEntrance;

  /**
   * Left at false by the constructor.
   */
  private boolean showFloatPacket;

  /**
   * Set explicitly to false at the end of the constructor.
   */
  private boolean isOpenCharacter;

  /**
   * Assigns defaults one field at a time, for example maxPacketTimes 3, receivePacketTipsInterval
   * 120 and rewardSplashDelayTime 3. The helper calls between assignments read no fields and their
   * results are dropped, so reordering them would not change any value.
   */
  public AdConfig2() {
    emptyTag();
    onSwitch = false;
    pullUpNumber = 10;
    pullUpInterval = 1800;
    resNotice = false;
    // Returns an empty string whatever the argument is, so this call has no effect on the object.
    describeSwitchState(true);
    splash2Time = 30;
    markIntervalUpdated(43103522, 0.5142702585608948);
    openModuleSplash = true;
    markIntervalUpdated(-1776711806, 0.6953602339684887);
    speedUpInterval = 240;
    markIntervalUpdated(2085252462, 0.04441819464056329);
    maxPacketTimes = 3;
    recordEventScore(-4762324928806003504L, 1293458481, 0.28815717F, "");
    isNativeWithdraw = true;
    describeSwitchState(true);
    hideInteractionAfterSigningNew = true;
    touchRecord(-2100866317043605721L, 393024581);
    showFullScreenInstead = true;
    recordEventScore(-7447384357020341020L, 1355491220, 0.5071918F, "");
    autoShowWithdrawDialog = true;
    markIntervalUpdated(-500864323, 0.7578814450785457);
    autoPlayVideoTheNextDay = false;
    touchRecord(723004333060744504L, 1723987346);
    // The value comes from StringDecoder.decode on two empty arrays; what it holds depends
    // entirely on that decoder.
    fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
    touchRecord(-1380127652782855810L, 1969354185);
    isSupportAutoSign = true;
    // Initialized the same way as fragmentPackAdCode, through StringDecoder with two empty arrays.
    occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
    touchRecord(-939815210147316223L, 1353956274);
    carouseEndsShowingAd = false;
    emptyTag();
    isShowReceivePacketTips = true;
    recordEventScore(-2543639908155465552L, 1556431523, 0.123990476F, "");
    receivePacketTipsInterval = 120;
    closeMissionCompleted = false;
    markIntervalUpdated(124027070, 0.08688255616051233);
    isRewardVideo = true;
    touchRecord(-6773362030456080682L, -1417729949);
    isDoubleNewcomerReward = true;
    rewardSplashDelayTime = 3;
    isOpenCharacter = false;
  }

  /**
   * 无实际作用的占位方法，返回固定值
   */
  public static float recordEventScore(long id, int code, float score, String tag) {
      // Ignores all four arguments and returns the same float on every call.
      return 0.7402088f;
  }

  /**
   * Defaults to true from the constructor.
   */
  public boolean isDoubleNewcomerReward() {
      return isDoubleNewcomerReward;
  }

  public int getRewardSplashDelayTime() {
      return rewardSplashDelayTime;
  }

  /**
   * Null until setCalendarDeeplink is called, since the constructor does not set it.
   */
  public String getCalendarDeeplink() {
      return calendarDeeplink;
  }

  public boolean isSupportWriteCalendar() {
      return supportWriteCalendar;
  }

  /**
   * Stores the flag, then calls emptyTag, whose return value is discarded.
   */
  public void setSupportWriteCalendar(boolean supportWriteCalendar) {
      this.supportWriteCalendar = supportWriteCalendar;
    emptyTag();
  }

  public void setCalendarDeeplink(String calendarDeeplink) {
      this.calendarDeeplink = calendarDeeplink;
  }

  /**
   * Returns an empty string and reads no state, so calling it from a setter changes nothing.
   */
  public static String emptyTag() {
      return "";
  }

  /**
   * Returns true for any arguments and touches no state.
   */
  public static boolean markIntervalUpdated(int code, double value) {
      return true;
  }

  public boolean isAutoPlayVideoTheNextDay() {
      return autoPlayVideoTheNextDay;
  }

  /**
   * Ignores its argument and always returns an empty string.
   */
  public static String describeSwitchState(boolean state) {
      return "";
  }

  /**
   * Has an empty body, so each call is a no-op.
   */
  public static void touchRecord(long id, int code) {}

  /**
   * Not set in the constructor, so this returns 0 until setTabClickInterval runs.
   */
  public int getTabClickInterval() {
      return tabClickInterval;
  }

  public void setTabClickInterval(int tabClickInterval) {
      this.tabClickInterval = tabClickInterval;
    emptyTag();
  }

  public boolean isGuide() {
      return isGuide;
  }

  /**
   * Stores the value as given, with no lower or upper bound.
   */
  public void setPullUpNumber(int pullUpNumber) {
      this.pullUpNumber = pullUpNumber;
    recordEventScore(-482875873798794684L, -992918260, 0.92377865F, "");
  }

  public void setPullUpInterval(int pullUpInterval) {
      this.pullUpInterval = pullUpInterval;
  }

  public void setResNotice(boolean resNotice) {
      this.resNotice = resNotice;
    recordEventScore(3547107629117580375L, -1073877696, 0.054177225F, "");
  }

  public boolean isOpenSplash2() {
      return openSplash2;
  }

  public boolean isOnSwitch() {
      return onSwitch;
  }

  public int getSplash2Time() {
      return splash2Time;
  }

  /**
   * Replaces the constructor default of 30; the trailing touchRecord call does nothing.
   */
  public void setSplash2Time(int splash2Time) {
      this.splash2Time = splash2Time;
    touchRecord(2957948063942928921L, 1209846560);
  }

  public boolean isOpenModuleSplash() {
      return openModuleSplash;
  }

  public void setOpenModuleSplash(boolean openModuleSplash) {
      this.openModuleSplash = openModuleSplash;
    recordEventScore(-7334475348244755190L, -1420833459, 0.34417808F, "");
  }

  public int getSpeedUpInterval() {
      return speedUpInterval;
  }

  /**
   * Overwrites the default of 240 without a range check.
   */
  public void setSpeedUpInterval(int speedUpInterval) {
      this.speedUpInterval = speedUpInterval;
  }

  public int getMaxPacketTimes() {
      return maxPacketTimes;
  }

  /**
   * Overwrites the default of 3; zero or negative values are stored unchanged.
   */
  public void setMaxPacketTimes(int maxPacketTimes) {
      this.maxPacketTimes = maxPacketTimes;
    markIntervalUpdated(-1571543261, 0.08032586249748275);
  }

  public boolean isShowInteractionAfterSplash() {
      return showInteractionAfterSplash;
  }

  public String getUserLabelAnchor() {
      return userLabelAnchor;
  }

  public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
      this.showInteractionAfterSplash = showInteractionAfterSplash;
    touchRecord(2921168802330010468L, 1775787536);
  }

  public boolean isShowInteractionAfterDialogClose() {
      return showInteractionAfterDialogClose;
  }

  public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
      this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
  }

  /**
   * Defaults to 0, and the class never compares it with the clock; any expiry decision is made by
   * the code that reads it.
   */
  public long getExpiredAt() {
      return expiredAt;
  }

  public void setExpiredAt(long expiredAt) {
      this.expiredAt = expiredAt;
    recordEventScore(-4990687961619138589L, 518528246, 0.6410802F, "");
  }

  public String getNewcomerAdCode() {
      return newcomerAdCode;
  }

  public void setNewcomerAdCode(String newcomerAdCode) {
      this.newcomerAdCode = newcomerAdCode;
    markIntervalUpdated(-1648709566, 0.06885851657622777);
  }

  public String getNewcomerAllAdCode() {
      return newcomerAllAdCode;
  }

  /**
   * Stored as one string; the class does not split it into separate ad codes.
   */
  public void setNewcomerAllAdCode(String newcomerAllAdCode) {
      this.newcomerAllAdCode = newcomerAllAdCode;
    recordEventScore(8040119030605120834L, -179749008, 0.6144161F, "");
  }

  public boolean isResNotice() {
      return resNotice;
  }

  public int getPullUpNumber() {
      return pullUpNumber;
  }

  public String getFragmentPackAdCode() {
      return fragmentPackAdCode;
  }

  public void setFragmentPackAdCode(String fragmentPackAdCode) {
      this.fragmentPackAdCode = fragmentPackAdCode;
    recordEventScore(1815892115996708193L, 541436869, 0.3280998F, "");
  }

  /**
   * Returns 0 until setIntervalUploadBatteryStatus runs, since the constructor skips it.
   */
  public int getIntervalUploadBatteryStatus() {
      return intervalUploadBatteryStatus;
  }

  public boolean isHideInteractionAfterSigning() {
      return hideInteractionAfterSigning;
  }

  /**
   * Independent of hideInteractionAfterSigningNew and gdtHideInteractionAfterSigning; none of
   * these setters updates the others. This one defaults to false, while the New variant defaults
   * to true.
   */
  public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
      this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    describeSwitchState(false);
  }

  public boolean isNativeWithdraw() {
      return isNativeWithdraw;
  }

  /**
   * Assigns without this because the parameter name differs from the field name.
   */
  public void setNativeWithdraw(boolean nativeWithdraw) {
      isNativeWithdraw = nativeWithdraw;
  }

  public int getPullUpInterval() {
      return pullUpInterval;
  }

  public boolean isGdtHideInteractionAfterSigning() {
      return gdtHideInteractionAfterSigning;
  }

  public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
      this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
  }

  /**
   * Changes only the New flag; hideInteractionAfterSigning keeps its own value.
   */
  public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
      this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    recordEventScore(-3817602271871562477L, -2115053614, 0.14112991F, "");
  }

  public boolean isHideInteractionAfterSigningNew() {
      return hideInteractionAfterSigningNew;
  }

  public void setOnSwitch(boolean onSwitch) {
      this.onSwitch = onSwitch;
  }

  public boolean isShowReceivePacketTips() {
      return isShowReceivePacketTips;
  }

  /**
   * False unless setHasWalkNotice has been called.
   */
  public boolean isHasWalkNotice() {
      return hasWalkNotice;
  }

  public void setHasWalkNotice(boolean hasWalkNotice) {
      this.hasWalkNotice = hasWalkNotice;
    emptyTag();
  }

  public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
      this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    recordEventScore(2009338298551869071L, 1816229261, 0.5848207F, "");
  }

  public void setOpenSplash2(boolean openSplash2) {
      this.openSplash2 = openSplash2;
    touchRecord(-6484021495170131816L, -1621158479);
  }

  public boolean isSupportAutoSign() {
      return isSupportAutoSign;
  }

  /**
   * Replaces the constructor default of true.
   */
  public void setSupportAutoSign(boolean supportAutoSign) {
      isSupportAutoSign = supportAutoSign;
    recordEventScore(-2425988800705369716L, 2129651812, 0.1311934F, "");
  }

  public boolean isAutoShowWithdrawDialog() {
      return autoShowWithdrawDialog;
  }

  public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
      this.autoShowWithdrawDialog = autoShowWithdrawDialog;
  }

  public void setShowFullScreenInstead(boolean showFullScreenInstead) {
      this.showFullScreenInstead = showFullScreenInstead;
  }

  public boolean isShowFullScreenInstead() {
      return showFullScreenInstead;
  }

  public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
      this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    describeSwitchState(true);
  }

  public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
      this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    touchRecord(-5454318982367293974L, -539563907);
  }

  public String getOccurrenceOfVideoInterval() {
      return occurrenceOfVideoInterval;
  }

  public boolean isCarouseEndsShowingAd() {
      return carouseEndsShowingAd;
  }

  public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
      this.carouseEndsShowingAd = carouseEndsShowingAd;
  }

  /**
   * The parameter has the same name as the field, so this is needed, or the value would only be
   * assigned back to the parameter.
   */
  public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
      this.isShowReceivePacketTips = isShowReceivePacketTips;
    touchRecord(5403149744467779134L, -1637539979);
  }

  public int getReceivePacketTipsInterval() {
      return receivePacketTipsInterval;
  }

  /**
   * Replaces the default of 120; the trailing emptyTag call has no effect.
   */
  public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
      this.receivePacketTipsInterval = receivePacketTipsInterval;
    emptyTag();
  }

  public boolean isCloseMissionCompleted() {
      return closeMissionCompleted;
  }

  public void setCloseMissionCompleted(boolean closeMissionCompleted) {
      this.closeMissionCompleted = closeMissionCompleted;
    markIntervalUpdated(-982668685, 0.8947370835942007);
  }

  public boolean isOpenCharacter() {
      return isOpenCharacter;
  }

  /**
   * Updates the only writer of isGuide, which otherwise stays false.
   */
  public void setGuide(boolean isGuide) {
      this.isGuide = isGuide;
    describeSwitchState(false);
  }

  public boolean isShowFloatPacket() {
      return showFloatPacket;
  }

  public void setShowFloatPacket(boolean showFloatPacket) {
      this.showFloatPacket = showFloatPacket;
    describeSwitchState(true);
  }

  public String getFloatEntrance() {
      return floatEntrance;
  }

  public void setFloatEntrance(String floatEntrance) {
      this.floatEntrance = floatEntrance;
    touchRecord(2369721031802520757L, 1086861517);
  }

  public boolean isRewardVideo() {
      return isRewardVideo;
  }

  /**
   * Replaces the constructor default of true.
   */
  public void setRewardVideo(boolean rewardVideo) {
      isRewardVideo = rewardVideo;
  }

  public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
      isDoubleNewcomerReward = doubleNewcomerReward;
    describeSwitchState(true);
  }

  /**
   * Replaces the default of 3 without a check.
   */
  public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
      this.rewardSplashDelayTime = rewardSplashDelayTime;
    recordEventScore(4164198729712808930L, 67245798, 0.28387755F, "");
  }

  /**
   * Overrides the false value set at the end of the constructor.
   */
  public void setOpenCharacter(boolean openCharacter) {
      isOpenCharacter = openCharacter;
    describeSwitchState(true);
  }
}
