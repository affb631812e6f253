package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    /**
     * 显示toast
     *
     * @param context  context
     * @param formatId 文本id
     */
    public static void showToastRes(final Context context, final int formatId) {
        CharSequence charSequence = context.getResources().getText(formatId);
        showToast(context, charSequence);
    }


    /**
     * 显示toast
     *
     * @param context     context
     * @param charSequence 文本
     */
    public static void showToast(final Context context, final CharSequence charSequence) {
        showToastWithDuration(context, charSequence, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(final Context context, final CharSequence charSequence) {
        showToast(context, charSequence);
    }

    /**
     * 显示toast
     *
     * @param context  context
     * @param format   文本
     * @param duration 显示时长
     * @param args     参数
     */
    public static void showFormattedToast(final Context context, final String format, final int duration, final Object... args) {
        showToastWithDuration(context, String.format(format, args), duration);
    }

    /**
     * 显示toast
     *
     * @param context      context
     * @param charSequence 文本
     * @param duration     显示时长
     */
    public static void showToastWithDuration(final Context context, final CharSequence charSequence, final int duration) {
        final Toast toast = Toast.makeText(context, charSequence, duration);
        toast.show();
    }

    /**
     * 显示toast
     *
     * @param context  context
     * @param formatId 文本id
     * @param duration 显示时长
     * @param args     参数
     */
    public static void showFormattedResToast(final Context context, final int formatId, final int duration,
                                             final Object... args) {
        CharSequence charSequence = context.getResources().getString(formatId);
        showToastWithDuration(context, String.format(charSequence.toString(), args), duration);
    }

    /**
     * 显示toast
     *
     * @param context context
     * @param format  文本
     * @param args    文本参数
     */
    public static void showFormattedToastShort(final Context context, final String format, final Object... args) {
        showToastWithDuration(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast
     *
     * @param context  context
     * @param formatId 文本id
     * @param args     参数
     */
    public static void showFormattedResToastShort(final Context context, final int formatId, final Object... args) {
        CharSequence charSequence = context.getResources().getString(formatId);
        showToastWithDuration(context, String.format(charSequence.toString(), args), Toast.LENGTH_SHORT);
    }

    /**
     * 显示指定时长的toast
     *
     * @param context    context
     * @param formatId   id
     * @param duration 时长 {@code Toast.LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void showToastResWithDuration(final Context context, final int formatId, final int duration) {
        final CharSequence charSequence = context.getResources().getText(formatId);
        showToastWithDuration(context, charSequence, duration);
    }

}
