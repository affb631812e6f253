package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import sdk.ui.res.R;

/**
 * BaseDialog是一个基础对话框类，继承至Android的Dialog类。
 * 它提供了统一的对话框样式设置、基本的交互处理以及一些通用方法。
 * 继承自该类的对话框将根据特定需求实现其具体内容和行为。
 */
public abstract class BaseDialog extends Dialog {
    // 弱引用Activity，避免内存泄漏
    public WeakReference<Activity> activityRef;

    // 对话框组件
    public TextView titleView;        // 标题文本视图
    public TextView messageView;      // 消息文本视图
    public View positiveButton;       // 确认按钮
    public View negativeButton;       // 取消按钮

    /**
     * 构造函数，默认使用半透明对话框主题。
     *
     * @param context 上下文
     */
    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
    }

    /**
     * 构造函数，允许自定义对话框样式。
     *
     * @param context 上下文
     * @param themeResId 对话框主题资源ID
     */
    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        // 使用弱引用保存 Activity
        activityRef = new WeakReference<>(context);
        // 初始化 UI
        initViews();
    }

    /**
     * 初始化对话框视图
     */
    private void initViews() {
        Window window = getWindow();
        if (window == null) return;

        // 设置布局资源
        setContentView(getLayoutId());

        // 设置沉浸式状态栏
        applyWindowStyle();

        // 初始化控件
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // 设置按钮点击事件
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }

        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }

        // 初始化数据（由子类实现）
        initData();
    }

    /**
     * 获取布局资源 ID
     *
     * @return 布局资源 ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据（由子类实现）
     */
    public abstract void initData();

    /**
     * 构建窗口参数
     *
     * @return WindowManager.LayoutParams
     */
    public WindowManager.LayoutParams buildWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // 设置对话框透明度
        params.alpha = 0.95f;
        params.dimAmount = 0.8f;

        return params;
    }

    /**
     * 应用窗口样式（状态栏、导航栏等）
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        window.setAttributes(buildWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);  // 设置背景变暗
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    /**
     * 获取状态栏颜色
     *
     * @return 状态栏颜色
     */
    private int getStatusBarColor() {
        // 透明
        return 0;
    }

    /**
     * 判断对话框是否无需再显示：已在显示，或所属 Activity 已销毁或正在结束
     *
     * @return 是否无需显示
     */
    public boolean isDismissed() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    /**
     * 点击确认按钮时的回调
     */
    public abstract void onConfirm();

    /**
     * 点击取消按钮时的回调
     */
    public abstract void onCancel();

    /**
     * 确认按钮点击：关闭对话框并回调
     */
    private void onPositiveClick() {
        dismiss();
        onConfirm();
    }

    /**
     * 取消按钮点击：关闭对话框并回调
     */
    private void onNegativeClick() {
        dismiss();
        onCancel();
    }

    /**
     * 显示对话框，已在显示或 Activity 不可用时不显示
     */
    @Override
    public void show() {
        if (isDismissed()) return;
        super.show();
    }

    /**
     * 设置文本内容
     *
     * @param id       文本ID
     * @param textBase64 文本内容（Base64编码）
     * @return 设置的TextView
     */
    public TextView setTextByKey(@IdRes int id, String textBase64) {
        return setTextView(id, decodeBase64(textBase64));
    }

    /**
     * 解码Base64字符串
     *
     * @param textBase64 Base64字符串
     * @return 解码后的字符串
     */
    public String decodeBase64(String textBase64) {
        return Base64Utils.decodeStr(textBase64);
    }

    /**
     * 设置格式化文本内容
     *
     * @param id       文本ID
     * @param textBase64 文本内容（Base64编码）
     * @param params   格式化参数
     * @return 设置的TextView
     */
    public TextView setFormattedText(@IdRes int id, String textBase64, Object... params) {
        return setTextView(id, formatDecoded(textBase64, params));
    }

    /**
     * 格式化解码后的文本内容
     *
     * @param textBase64 Base64字符串
     * @param params 格式化参数
     * @return 格式化后的字符串
     */
    public String formatDecoded(String textBase64, Object... params) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(textBase64), params);
    }

    /**
     * 从资源中获取字符串并解码
     *
     * @param id 资源ID
     * @return 解码后的文本
     */
    public String getStringRes(@StringRes int id) {
        return decodeBase64(getContext().getString(id));
    }

    /**
     * 设置文本内容
     *
     * @param id    文本ID
     * @param text  文本内容
     * @return 设置的TextView
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * 设置文本内容（从字符串资源）
     *
     * @param id     文本ID
     * @param resId  文本资源ID
     * @return 设置的TextView
     */
    public TextView setTextRes(@IdRes int id, @StringRes int resId) {
        return setTextView(id, getStringRes(resId));
    }

    /**
     * 获取对话框名称（默认返回类名）
     *
     * @return 对话框名称
     */
    public String getDialogName() {
        return getClass().getName();
    }
}
