/*
 * Builds and runs a bottom tab bar: a horizontal layout that inflates one tab view per module,
 * draws each tab's icon, title and colours from its module config, and turns clicks into page
 * selection. setData must run first. It reads the raised-style flag and the current index from
 * ModuleManager, clears all views and holders, and adds tabs in position order. The holders array,
 * keyed by position, is shared by selection, rebinding, dot and badge code; positions without a
 * holder are skipped. selectTab tells the old and new modules about the change, rebinds both tabs,
 * calls the listener, stores the index and then applies the cached dot, badge and preference
 * state.
 */
package app.nativead.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util3.ScreenMetrics;
import app.util3.FeatureFlags;

import codec.StringDecoder;

import badge.BadgeView;

import app.module2.CachedModuleConfig;
import app.module2.ModuleManager;

import app.main.base.R;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout2 extends LinearLayout {
    /** 当前 索引*/
    private int curPageIndex;
    /** 模块清单*/
    private List<IQfqModule> modules;
    /** 是否凸起样式*/
    private boolean useLargeHeight;
    /** 底部的 item高度*/
    private int tabHeight;
    /**
     * Filled only by getOrCreateHolder and emptied by setData. Keys are tab positions, so every
     * lookup by a position that has no tab returns null and the caller does nothing.
     */
    private final SparseArray<TabHolder> holders;
    private OnTabSelectedListener listener;

    /**
     * Stays null until updateBadge first runs. While it is null, every gain of window focus binds
     * the dots of all tabs again.
     */
    private SparseArray<BadgeView> badgeViews;

    /**
     * 是否使用标准样式的 tab
     */
    private boolean useStandardLayout;

    public TabLayout2(Context context) {
        this(context, null);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Starts at index 0 with the standard tab style. The height is computed while useLargeHeight
     * is still false, so it is 49dp until setData reads the real flag.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        holders = new SparseArray<>();
        useStandardLayout = true;

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //必须指定高
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (null == badgeViews) {
                //把角标加上去
                for (int i = 0; i < holders.size(); i++) {
                    bindTabDot(i, holders.get(i));
                }
            }
        }
    }

    // ---------------------------------------------------private方法-------------------------

   private TabHolder getOrCreateHolder(int position) {
        // Out of range returns null, and addTab then adds nothing.
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        TabHolder holder = holders.get(position);
        if (holder == null) {
            View view;
            // The raised style wins over the layout flag. The no-clip layout is used only for a
            // non-raised module after setData has turned the standard style off.
            if (config.isProtruding()) {
                //凸起样式
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (useStandardLayout) {
                //常规的样式
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }

            holder = new TabHolder(view);
            // append suits ascending keys, which addTab's in-order calls from setData provide.
            holders.append(position, holder);
        }

        return holder;
    }

    /**
     * 点击导航菜单 ，或者页面滚动到选中的页面，则会通知外层切换页面
     */
    private void selectTab(int position, boolean smooth) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig moduleConfig = module.getConfig();

        // A tab with no title and no images is ignored completely: no callback, no listener call
        // and no change of index.
        if (TextUtils.isEmpty(moduleConfig.getTitle())
                && TextUtils.isEmpty(moduleConfig.getNormalImg())
                && TextUtils.isEmpty(moduleConfig.getSelectedImg())) {
            return;
        }

        boolean isStatistics = FeatureFlags.isOtherFeatureEnabled();
        // Action 1 means the page does not change. The module is told it is not selected, the
        // index stays the same and the listener is not called.
        if (1 == moduleConfig.getAction()) {
            module.onModuleSelected(getContext(), false, smooth);
            if (smooth && isStatistics) {
                module.statistics(true);
            }
            return;
        }
        // Selecting the tab that is already current does nothing.
        if (curPageIndex == position) {
            return;
        }
        //取消上一页的选中状态
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        bindTabAt(curPageIndex);
        //选中新的
        module.onModuleSelected(getContext(), true, smooth);
        if (listener != null) {
            listener.onTabSelected(position);
        }
        if (smooth && isStatistics) {
            module.statistics(true);
        }

        bindTabAt(position);

        // The index is stored only after the listener has run, so a listener that calls
        // getCurPageIndex still sees the previous tab.
        curPageIndex = position;
        applyModuleState(position, moduleConfig);
    }

    /**
     * 调整高度
     */
    private void updateTabHeight() {
        // 72dp leaves room for a raised centre icon; 49dp is the plain bar height.
        if (useLargeHeight) {
            //凸起
            tabHeight = ScreenMetrics.dpToPx(getContext(), 72);
        } else {
            //普通
            tabHeight = ScreenMetrics.dpToPx(getContext(), 49);
        }
    }

    /**
     * 绑定菜单
     */
    private void bindTab(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig moduleConfig = module.getConfig();
        boolean useIconTint = moduleConfig.isUseIconTint();
        String imageUrl;
        // Selected image, falling back to the normal one. The selected tint is used only when
        // tinting is on and there is no selected image. Example: tint on, selected image empty,
        // normal image set: the normal image is loaded and tinted in the selected colour.
        if (module.isShowing()) {
            imageUrl = moduleConfig.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(imageUrl)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(
                        parseColorSafe(moduleConfig.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = moduleConfig.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorSafe(moduleConfig.getSelectedColor()));
        } else {
            // Unselected tabs always use the normal image. The normal tint is applied only when
            // tinting is on, and cleared otherwise.
            imageUrl = moduleConfig.getNormalImg();
            holder.iconView.setImageTintList(useIconTint ? ColorStateList.valueOf(
                    parseColorSafe(moduleConfig.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColorSafe(moduleConfig.getNormalColor()));
        }

        // The no-clip style enlarges the selected tab: 66dp tall, 16dp title, 48x44dp icon. Other
        // tabs get wrap_content height, a 12dp title and a 32x32dp icon. The icon size changes
        // only for ConstraintLayout roots.
        if (!useStandardLayout) {
            ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
            if (module.isShowing()) {
                //选中
                layoutParams.height = ScreenMetrics.dpToPx(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (null != holder.constraints) {
                    holder.constraints.constrainWidth(holder.iconView.getId(),
                            ScreenMetrics.dpToPx(getContext(), 48));
                    holder.constraints.constrainHeight(holder.iconView.getId(),
                            ScreenMetrics.dpToPx(getContext(), 44));
                }

            } else {
                //非选中
                layoutParams.height = LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int iconSize = ScreenMetrics.dpToPx(getContext(), 32);
                if (null != holder.constraints) {
                    holder.constraints.constrainWidth(holder.iconView.getId(), iconSize);
                    holder.constraints.constrainHeight(holder.iconView.getId(), iconSize);
                }

            }
            // The layout params are set before applyTo, so the size the constraint set gives the
            // icon is applied on top of the new root height.
            holder.rootView.setLayoutParams(layoutParams);
            if (null != holder.constraints) {
                holder.constraints.applyTo((ConstraintLayout) holder.rootView);
            }
        }
        //图标
        QfqImageUtil.load(holder.iconView, imageUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // Raised tabs react only to taps on the icon or title, and their root is transparent.
        // Other tabs listen on the whole content view. Each lambda captures its position, and
        // rebinding replaces it.
        if (moduleConfig.isProtruding()) {
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
            //凸起的样式，给图标加个点击事件
            holder.iconView.setOnClickListener(v -> onProtrudingIconClick(position, v));
            holder.titleView.setOnClickListener(v -> onProtrudingTitleClick(position, v));
        } else {
            if (useStandardLayout) {
                holder.rootView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            //常规的样式，整个布局都有监听
            holder.contentView.setOnClickListener(v -> onTabClick(position, v));
        }
        //文字
        holder.titleView.setText(moduleConfig.getTitle());
    }

    /**
     * 重新绑定指定位置的菜单
     */
    private void bindTabAt(int position) {
        // Does nothing for positions that have no tab created by setData.
        TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }
        bindTab(holder, position);
    }

    /**
     * Null, empty or unparseable strings become transparent. For example "#FF0000" gives
     * 0xFFFF0000, while "null" gives 0.
     */
    private int parseColorSafe(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return Color.TRANSPARENT;
        }

        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    // -------------------------------点击逻辑-------------------------------------------

    /**
     * 点击某项Tab
     */
    private void onTabClick(int index, View convertView) {
        // All click paths end in selectTab with smooth=true. That separates user taps, which send
        // statistics, from setCurPosition, which does not.
        selectTabFromClick(index);
    }

    /**
     * 点击文字
     */
    private void onProtrudingTitleClick(int index, View btnView) {
        selectTabFromClick(index);
    }

    /**
     * 点击图标
     */
    private void onProtrudingIconClick(int index, View btnView) {
        selectTabFromClick(index);
    }

    private void selectTabFromClick(int index) {
        selectTab(index, true);
    }

    // ---------------------------------------public方法-----------------------------------------

    public void setCurPosition(int position) {
        // Uses smooth=false, so no statistics are sent, but the listener is still called when the
        // tab changes.
        selectTab(position, false);
    }

    /**
     * 公用的设置tab的数据的方法
     */
    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored, and the current tabs stay.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // Both values come from ModuleManager. curPageIndex is replaced directly, without going
        // through selectTab, so the old module gets no callback.
        useLargeHeight = ModuleManager.getInstance().isProtruding();
        curPageIndex = ModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = modules;
        // Views and holders are cleared together, so no holder from the previous data is reused.
        removeAllViews();
        holders.clear();

        for (int i = 0; i < modules.size(); i++) {
            // Checked only while the standard style is still on. Once any module's ext maps the
            // decoded key to false, the flag stays false for later modules and later setData
            // calls. The value must be a Boolean for the cast, and this view must have a ViewGroup
            // parent. Tabs added earlier in the loop keep the layout they were inflated with.
            if (useStandardLayout) {
                IQfqModule module = modules.get(i);
                QfqModuleConfig config = module.getConfig();
                Map<String, Object> ext = config.getExt();
                if (null != ext) {
                    Object standardLayoutValue = ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (null != standardLayoutValue) {
                        boolean useStandardLayout = (Boolean) standardLayoutValue;
                        if (!useStandardLayout) {
                            //取消父布局的clipchildren
                            this.useStandardLayout = false;
                            ((ViewGroup) getParent()).setClipChildren(false);

                            Object bgColor = ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A missing colour becomes the string "null", which parseColorSafe
                            // turns into transparent.
                            this.setBackgroundColor(parseColorSafe(String.valueOf(bgColor)));
                        }
                    }
                }
            }

            // Only the module at the stored index is told it is selected, without animation.
            // Statistics are sent with false, unlike the true sent on a tap.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (FeatureFlags.isOtherFeatureEnabled()) {
                    module.statistics(false);
                }
            }
            // The position is stored on the config before addTab binds the tab.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Visibility 0 (VISIBLE) shows the dot. Any other value, INVISIBLE included, hides it as GONE
     * and also cancels any animation on the dot. Only ConstraintLayout roots change.
     */
    public void setDotState(int position, int visibility) {
        TabHolder holder = holders.get(position);
        if (null != holder) {
            if (0 != visibility && null != holder.dotView.getAnimation()) {
                //默认取消动画
                holder.dotView.getAnimation().cancel();
            }
            if ((null != holder.constraints)) {
                holder.constraints.setVisibility(holder.dotView.getId(), (0 == visibility)
                        ? VISIBLE : GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.rootView);
            }
        }
    }

    /**
     * Acts only when a cached setting exists, is preloading and the module shows a tab dot.
     * Clearing extra after hiding the dot means bindTabDot will not show its text again.
     */
    private void applyModuleState(int position, QfqModuleConfig moduleConfig) {
        ModuleManager moduleManager = ModuleManager.getInstance();
        CachedModuleConfig cachedModuleConfig = moduleManager.findSetting(
                moduleConfig.getUrl(), moduleConfig.getName());

        if (null != cachedModuleConfig && cachedModuleConfig.preloading
                && moduleConfig.isShowTabDot()) {
            //先处理好选中角标
            if (null != cachedModuleConfig.extra) {
                setDotState(position, GONE);
                cachedModuleConfig.extra = null;
            }
            //角标分组
            if (!TextUtils.isEmpty(cachedModuleConfig.group)) {
                // show=false dismisses the badge for this position and removes it from badgeViews.
                updateBadge(position, cachedModuleConfig, false);
            }

            // A hidden setting is saved to preferences as JSON, under the decoded prefix plus its
            // name, or its fallbackName when the name is empty.
            if (cachedModuleConfig.hidden) {
                String name = TextUtils.isEmpty(cachedModuleConfig.name)
                        ? cachedModuleConfig.fallbackName : cachedModuleConfig.name;
                String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
                String content = QfqStringUtil.toJson(cachedModuleConfig);
                QfqPreferencesUtil.putString(getContext(), cacheKey, content);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.listener = onTabSelectedListener;
    }

    public IQfqModule getModule(int position) {
        if (modules != null && modules.size() > 0) {
            // Any index outside 0 to size-1 gives null, as does an empty list.
            if (position < modules.size() && position > -1) {
                return modules.get(position);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 根据模块的name找到模块的对象
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // Returns the first module whose config name matches exactly. Modules with a null config
        // are skipped.
        for (IQfqModule module : modules) {
            QfqModuleConfig configInner = module.getConfig();
            if (configInner == null) {
                continue;
            }
            if (name.equals(configInner.getName())) {
                return module;
            }
        }

        return null;
    }

    public void selectPage(int position, boolean smooth) {
        selectTab(position, smooth);
    }

    /**
     * A BadgeView is created at most once per position, using visible and group from the config
     * passed at that time. Later calls reuse it, so a changed group is not applied until
     * show=false removes it and a later show creates a new one.
     */
    public void updateBadge(int position, CachedModuleConfig moduleConfig, boolean show) {
        TabHolder holder = holders.get(position);
        if (null == holder) {
            return;
        }
        if (null == badgeViews) {
            badgeViews = new SparseArray<>();
        }

        BadgeView badgeView = badgeViews.get(position);
        if (null == badgeView) {
            badgeView = new BadgeView(getContext(), moduleConfig.visible).setGroup(moduleConfig.group);
            badgeViews.put(position, badgeView);
        }
        if (show) {
            badgeView.attachTo(holder.rootView);
        } else {
            badgeView.dismiss();
            badgeViews.remove(position);
        }
    }

    // ---------------------------------------内部类-----------------------------------------

    /**
     * Tab切换监听
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Looks up its views by the same IDs in all three tab layouts. constraints starts as a copy of
     * the inflated ConstraintLayout's constraints and is null for other roots, so every user
     * checks it first.
     */
    public static class TabHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView dotView;
        public View rootView;
        public View contentView;
        public ConstraintSet constraints;

        public TabHolder(View root) {
            rootView = root;
            iconView = root.findViewById(R.id.iv_icon);
            titleView = root.findViewById(R.id.tv_name);
            contentView = root.findViewById(R.id.content);
            dotView = root.findViewById(R.id.view_dot);
            if(root instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) rootView);
            }
        }
    }

    private void showBadgeDelayed(int position, CachedModuleConfig moduleConfig) {
        // Called through postDelayed from bindTabDot, so it runs 500ms after the dot is bound.
        updateBadge(position, moduleConfig, true);
    }

    private void bindTabDot(int position, TabHolder holder) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig moduleConfig = module.getConfig();
        ModuleManager moduleManager = ModuleManager.getInstance();
        CachedModuleConfig cachedModuleConfig = moduleManager.findSetting(
                moduleConfig.getUrl(), moduleConfig.getName());
        if (null != holder && null != holder.rootView) {
            // The negative z draws earlier tabs above later ones, for example z 0 for tab 0 and -2
            // for tab 2.
            holder.rootView.setZ(-position);
        }
        // Extra text shows the dot. tag and label name a drawable and an animation. An id of 0
        // skips that step, and exceptions are only printed.
        if (null != cachedModuleConfig && moduleConfig.isShowTabDot()) {
            if (null != cachedModuleConfig.extra) {
                holder.dotView.setText(cachedModuleConfig.extra);
                if ((null != holder.constraints)) {
                    holder.constraints.setVisibility(holder.dotView.getId(), VISIBLE);
                    holder.constraints.applyTo((ConstraintLayout) holder.rootView);
                }

                if (!StringUtils.isEmpty(cachedModuleConfig.tag)) {
                    try {
                        int resId = QfqResourceUtil.getDrawableId(getContext(), cachedModuleConfig.tag);
                        if (0 != resId) {
                            holder.dotView.setBackground(getResources().getDrawable(resId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!StringUtils.isEmpty(cachedModuleConfig.label)) {
                    try {
                        int animId = QfqResourceUtil.getAnimId(getContext(), cachedModuleConfig.label);
                        if (0 != animId) {
                            Animation anim = AnimationUtils.loadAnimation(getContext(), animId);
                            if (null != anim) {
                                holder.dotView.startAnimation(anim);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (null != holder.constraints) {
                // With the decoded ratio and height 0, the dot's height comes from its width.
                // Otherwise the ratio is cleared and the height is wrap_content.
                if (cachedModuleConfig.selected) {
                    holder.constraints.setDimensionRatio(holder.dotView.getId(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    holder.constraints.constrainHeight(holder.dotView.getId(), 0);
                } else {
                    holder.constraints.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraints.constrainHeight(holder.dotView.getId(),
                            LayoutParams.WRAP_CONTENT);
                }
                holder.constraints.applyTo((ConstraintLayout) holder.rootView);
            }

            if (!TextUtils.isEmpty(cachedModuleConfig.group)) {
                // The badge is posted on the dot view's queue and attached 500ms later.
                holder.dotView.postDelayed(() -> showBadgeDelayed(position, cachedModuleConfig), 500L);
            }
        }
    }

    /**
     * The tab is bound before it is added, so it is laid out already bound. It is appended at the
     * end, so positions must be added in order.
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateHolder(position);
        if (null != holder) {
            bindTab(holder, position);
            addView(holder.rootView);
        }
    }
}
