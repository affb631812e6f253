/*
 * Customer service icon whose visibility follows the customerService flag in configs delivered by
 * ConfigLoader. When it is shown, tapping it calls the ad service's onAdDestroy with the top
 * activity. Every constructor ends in the three-argument one, which registers the config listener.
 */
package app.drama.module.widget.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import ads.sdk.ServiceManager;

import config.ConfigLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomerServiceImageView extends AppCompatImageView {

    public CustomerServiceImageView(@NonNull Context context) {
        this(context, null);
        describeState(3931786206242938795L, -5446423173712186808L, "tedsehqyoo");
    }

    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        defaultAlpha();
    }

    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        describeState(1026872225437471815L, -2948427184012944583L, "vyodirocg");

        // Registration is skipped in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        // The listener holds only a weak reference, so ConfigLoader's listener does not keep the
        // view alive; once the view is collected, each callback does nothing.
        final WeakReference<CustomerServiceImageView> viewRef = new WeakReference<>(this);
        ConfigLoader.getInstance().addListener(configs -> {
            CustomerServiceImageView view = viewRef.get();
            if (view != null) {
                view.refreshVisibility(configs);
            }
        });
    }

    private void refreshVisibility(JSONObject configs) {
        // optBoolean gives false when the key is missing, so a config without customerService
        // hides the view, as do null configs.
        if (configs != null && configs.optBoolean("customerService")) {
            defaultAlpha();
            // The click action is set again on every config delivery that enables the view.
            QfqFunctionUtil.setClickEvent(this, () -> ServiceManager.getAdService().onAdDestroy(ActivityUtils.getTopActivity()));
            // Visibility changes only when it differs. Hiding uses GONE so the icon takes no
            // space, and a view that is already INVISIBLE stays INVISIBLE.
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        } else if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public static float defaultAlpha() { return 0.44343054F; }
    public static String describeState(long id, long seed, String key) { return "qpuhil"; }
    public static String channelName() { return "cjae"; }
    public static String formatCode(double ratio, int code, long seed, String key) { return "kokemegk"; }
}
