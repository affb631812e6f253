/*
 * Holds the display settings of a banner. Builder gathers the title, description, anchor view,
 * close flag, icon resource, repeat count and duration. build() then passes the Builder to the
 * AdBanner constructor, which copies each value through the Builder's static getters. The label
 * given to the Builder goes only to the superclass constructor. Builder setters that check their
 * input keep the earlier value when given an unusable one, so a chain of calls never fails.
 */
package ads.banner;

import android.text.TextUtils;
import android.view.View;

import annotations.ResIdAnnotation;
import base.BaseBanner;

public class AdBanner extends BaseBanner {
  /**
   * The constructor does not set this field, so getLabel returns null until setLabel is called.
   */
  private String label;
  private int duration;
  public static final int MODE_STANDARD = 1;
  public static final int MODE_COMPACT = 2;
  private String title;
  private String description;
  private View anchorView;
  private boolean showClose;
  private int iconResId;
  private int repeatCount;

  /**
   * Copies the builder's values once, so later setter calls on the same builder do not change this
   * banner.
   */
  public AdBanner(Builder builder) {
    super(builder);
    this.duration = Builder.getDuration(builder);
    this.title = Builder.getTitle(builder);
    this.description = Builder.getDescription(builder);
    this.anchorView = Builder.getAnchorView(builder);
    this.showClose = Builder.getShowClose(builder);
    this.iconResId = Builder.getIconResId(builder);
    this.repeatCount = Builder.getRepeatCount(builder);
  }

  public String getTitle() {
    return this.title;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getRepeatCount() {
    return this.repeatCount;
  }

  public int getIconResId() {
    return this.iconResId;
  }

  public View getAnchorView() {
    return this.anchorView;
  }

  public String getLabel() {
    return this.label;
  }

  public int getDuration() {
    return this.duration;
  }

  public String getDescription() {
    return this.description;
  }

  public boolean isShowClose() {
    return this.showClose;
  }

  public static class Builder extends BaseBanner.Builder {
    private int duration;
    /**
     * Inclusive bounds for setDuration; the default duration is the upper bound.
     */
    private static final int MIN_DURATION = 3000;
    private static final int MAX_DURATION = 5000;
    private String title;
    private String description;
    private View anchorView;
    private boolean showClose;
    private int iconResId;
    private int repeatCount;

    public Builder(String label) {
      super(label);
      // Defaults are duration 5000 and repeatCount 1; the other fields keep Java defaults (null,
      // false, 0).
      this.duration = MAX_DURATION;
      this.repeatCount = 1;
    }

    /**
     * Static accessors that the AdBanner constructor uses to read each private Builder value.
     */
    public static boolean getShowClose(Builder builder) {
      return builder.showClose;
    }

    public static int getRepeatCount(Builder builder) {
      return builder.repeatCount;
    }

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    public static String getDescription(Builder builder) {
      return builder.description;
    }

    public static int getDuration(Builder builder) {
      return builder.duration;
    }

    public static View getAnchorView(Builder builder) {
      return builder.anchorView;
    }

    public static int getIconResId(Builder builder) {
      return builder.iconResId;
    }

    /**
     * Out-of-range values are ignored, not clamped. For example, setDuration(2000) leaves the
     * duration at 5000, while setDuration(4000) stores 4000.
     */
    public Builder setDuration(int duration) {
      if (duration < MIN_DURATION || duration > MAX_DURATION) {
        return this;
      }
      this.duration = duration;
      return this;
    }

    @Override
    public AdBanner build() {
      return new AdBanner(this);
    }

    public Builder setShowClose(boolean showClose) {
      this.showClose = showClose;
      return this;
    }

    /**
     * A null or empty title is ignored, so a title set earlier stays in place.
     */
    public Builder setTitle(String title) {
      if (TextUtils.isEmpty(title)) {
        return this;
      }
      this.title = title;
      return this;
    }

    public Builder setIconResId(@ResIdAnnotation int iconResId) {
      this.iconResId = iconResId;
      return this;
    }

    public Builder setDescription(String description) {
      if (TextUtils.isEmpty(description)) {
        return this;
      }
      this.description = description;
      return this;
    }

    /**
     * A null view is ignored, so once an anchor is set this builder cannot clear it.
     */
    public Builder setAnchorView(View anchorView) {
      if (anchorView == null) {
        return this;
      }
      this.anchorView = anchorView;
      return this;
    }

    /**
     * No range check, so zero or negative counts are stored as given.
     */
    public Builder setRepeatCount(int repeatCount) {
      this.repeatCount = repeatCount;
      return this;
    }
  }
}
