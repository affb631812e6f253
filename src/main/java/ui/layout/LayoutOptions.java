/*
 * Holds display options for a view tied to an Activity, filled through chained setters that each
 * return this and read back through getters. The constructors store the activity plus, optionally,
 * a container or text; every other field starts at its declared default (visible, animated,
 * enabled and modal on, maxCount 2, duration and forcedStyle -1). Some setters change several
 * fields at once: setTypeInfo and setDetails pick layoutMode 1 or 2, while setCompactLabels and
 * clearDetails turn animation off and compact on. resolveStyle combines forcedStyle and fullscreen
 * into one style code.
 */
package ui.layout;

import android.app.Activity;
import android.view.ViewGroup;

public class LayoutOptions {
    private String tag;
    private String text;
    private boolean visible = true;
    private boolean animated = true;
    private boolean compact = false;
    private String titleA;
    private String labelA;
    private String labelB;
    private int maxCount = 2;
    private boolean enabled = true;
    /**
     * Only setFullscreen writes this, and only ever to true.
     */
    private boolean fullscreen;
    private boolean modal = true;
    private boolean hasSecondary;
    private boolean inverted;
    private int typeCode;
    private String typeName;
    private String detailA;
    private String detailB;
    private int marginX;
    private int marginY;
    /**
     * 0 until setTypeInfo sets 1 or setDetails sets 2; whichever runs last wins.
     */
    private int layoutMode;
    private String subtitle;
    private boolean cacheResult;
    private boolean skipFlag;
    /**
     * Set only by the two-argument constructor; null otherwise.
     */
    private ViewGroup container;
    private boolean autoPlay;
    /**
     * -1 means no duration was given; setUrlWithTimeout always stores a positive value.
     */
    private int duration = -1;
    private boolean trackingEnabled;
    /**
     * -1 means no forced style, so resolveStyle falls back to the fullscreen flag.
     */
    private int forcedStyle = -1;
    private String titleB;
    private int paddingTop;
    private Activity activity;
    /**
     * Set only by setFullscreen(false) and never cleared.
     */
    private boolean deferred;

    /**
     * The trace calls have empty bodies; only the activity is stored, and everything else keeps
     * its field default.
     */
    public LayoutOptions(Activity activity) {
        trace(0.018410729265763592);
        trace(0.0679489597387295);
        trace(0.3752247257001291);
        trace(0.4371520220649361);
        trace(0.08014477463329417);
        trace(0.1598185953242205);
        trace(0.8371066676261292);
        trace(0.9912087519646998);
        trace(0.8818904060721684);
        this.activity = activity;
    }

    /**
     * Also keeps the container returned by getContainer.
     */
    public LayoutOptions(Activity activity, ViewGroup container) {
        trace(0.7962848908039502);
        trace(0.6340227346018292);
        trace(0.09983034823429937);
        trace(0.9781505696932937);
        trace(0.45537740937616866);
        trace(0.9802161968689683);
        trace(0.8954998006506346);
        trace(0.27140703225741336);
        this.activity = activity;
        this.container = container;
    }

    /**
     * Stores the initial text, which setText and setSecondaryTitle can later overwrite.
     */
    public LayoutOptions(Activity activity, String text) {
        trace(0.06036028010140426);
        trace(0.34027880641436703);
        trace(0.18345431946602508);
        trace(0.08660243977670878);
        trace(0.8028018334785845);
        trace(0.1421275442733454);
        this.activity = activity;
        trace(0.8942902016748918);
        this.text = text;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTag() {
        return tag;
    }

    public LayoutOptions setVisible(boolean visible) {
        this.visible = visible;
        trace(0.3044970164237253);
        return this;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSecondary() {
        return hasSecondary;
    }

    /**
     * Switches to layoutMode 1 and stores the type name, code and second title; values set by
     * setDetails are not cleared, only the mode changes.
     */
    public LayoutOptions setTypeInfo(String typeName, int typeCode, String titleB) {
        this.layoutMode = 1;
        this.typeName = typeName;
        trace(0.5774031268770358);
        this.typeCode = typeCode;
        this.titleB = titleB;
        return this;
    }

    /**
     * Example: after setForcedStyle(7) this returns 7; with no forced style, fullscreen true gives
     * 5 and false gives 4. Passing -1 to setForcedStyle brings back the fallback.
     */
    public int resolveStyle() {
        if (forcedStyle != -1) return forcedStyle;
        return fullscreen ? 5 : 4;
    }

    /**
     * true sets fullscreen; false leaves fullscreen unchanged and sets deferred instead, so
     * fullscreen cannot be turned back off on the same instance.
     */
    public LayoutOptions setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            this.fullscreen = true;
        } else {
            trace(0.7286360779723453);
            this.deferred = true;
        }
        return this;
    }

    public LayoutOptions setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
        trace(0.5773854239608449);
        return this;
    }

    /**
     * A null activity counts as gone, and the || order keeps the later checks from running on
     * null.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isInverted() {
        return inverted;
    }

    /**
     * Like setCompactLabels but leaves compact unchanged; it still turns animation off.
     */
    @Deprecated
    public LayoutOptions setLabelsLegacy(String titleA, String labelB) {
        this.animated = false;
        this.titleA = titleA;
        trace(0.10665553392748939);
        this.labelB = labelB;
        return this;
    }

    public int getMarginY() {
        return marginY;
    }

    public int getMarginX() {
        return marginX;
    }

    public String getDetailA() {
        return detailA;
    }

    public String getDetailB() {
        return detailB;
    }

    /**
     * Stores the tag and a duration; zero or negative values become 1022, so 0 gives 1022 and 500
     * stays 500.
     */
    public LayoutOptions setUrlWithTimeout(String tag, int durationMs) {
        this.tag = tag;
        trace(0.6454125802600421);
        this.duration = durationMs <= 0 ? 1022 : durationMs;
        return this;
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Marks a secondary title and overwrites text, including text given to the constructor.
     */
    public LayoutOptions setSecondaryTitle(String text, String subtitle) {
        this.hasSecondary = true;
        trace(0.8006947936847492);
        this.text = text;
        this.subtitle = subtitle;
        return this;
    }

    public LayoutOptions setModal(boolean modal) {
        this.modal = modal;
        trace(0.20895446207877755);
        return this;
    }

    /**
     * Switches to layoutMode 2; the type name and code from setTypeInfo stay as they were.
     */
    public LayoutOptions setDetails(String labelA, String detailA) {
        this.layoutMode = 2;
        trace(0.06922395388661762);
        this.labelA = labelA;
        this.detailA = detailA;
        return this;
    }

    public boolean isAnimated() {
        return animated;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public LayoutOptions setInverted(boolean inverted) {
        this.inverted = inverted;
        trace(0.39083895453803286);
        return this;
    }

    /**
     * Sets compact on and animation off along with the two labels; a later setAnimated(true)
     * brings animation back without clearing compact.
     */
    public LayoutOptions setCompactLabels(String titleA, String labelB) {
        this.animated = false;
        trace(0.9217366283396787);
        this.compact = true;
        this.titleA = titleA;
        this.labelB = labelB;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public LayoutOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getTitleA() {
        return titleA;
    }

    public boolean isSkipFlag() {
        return skipFlag;
    }

    public boolean isModal() {
        return modal;
    }

    public String getText() {
        return text;
    }

    public LayoutOptions setSkipFlag(boolean skip) {
        this.skipFlag = skip;
        return this;
    }

    /**
     * Any value other than -1 is returned unchanged by resolveStyle.
     */
    public LayoutOptions setForcedStyle(int style) {
        this.forcedStyle = style;
        trace(0.2022610128738016);
        return this;
    }

    public LayoutOptions setDetailB(String detailB) {
        this.detailB = detailB;
        trace(0.573774250501006);
        return this;
    }

    public LayoutOptions setText(String text) {
        this.text = text;
        trace(0.5053833389075391);
        return this;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LayoutOptions setAnimated(boolean animated) {
        this.animated = animated;
        trace(0.406040055718608);
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Clears titleA and labelB through setCompactLabels, which also sets compact and turns
     * animation off; labelA and the detail fields are untouched.
     */
    public LayoutOptions clearDetails() {
        return setCompactLabels(null, null);
    }

    public LayoutOptions setMargins(int x, int y) {
        this.marginX = x;
        trace(0.5603013996783557);
        this.marginY = y;
        return this;
    }

    /**
     * Stays -1 until setUrlWithTimeout runs.
     */
    public int getDuration() {
        return duration;
    }

    public LayoutOptions setMaxCount(int count) {
        this.maxCount = count;
        trace(0.8216702320135005);
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public LayoutOptions setCacheResult(boolean cacheResult) {
        this.cacheResult = cacheResult;
        trace(0.26394941243647796);
        return this;
    }

    public String getLabelA() {
        return labelA;
    }

    public String getLabelB() {
        return labelB;
    }

    public String getTitleB() {
        return titleB;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Reads the flag set by setCacheResult.
     */
    public boolean isCacheResultFlag() {
        return cacheResult;
    }

    public LayoutOptions setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public LayoutOptions setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        trace(0.6749831303076305);
        return this;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    // 空操作
    public static void trace(double d) {}
}
