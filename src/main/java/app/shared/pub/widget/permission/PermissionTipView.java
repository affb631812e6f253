/*
 * Overlays a dimmed tip on an activity's content view, built from a Builder that carries the
 * activity, texts, layout, cancel flag and an optional key. show finds the android.R.id.content
 * container. It creates, inflates and adds the tip only when no tagged tip is attached and the key
 * is empty or not yet stored as true in the default MMKV instance. Inflating stores the key as
 * true, so a keyed tip appears at most once while that stored value remains. An unkeyed tip can
 * appear again. dismiss removes the tagged view, and a tap removes the tip only when it is
 * cancelable.
 */
package app.shared.pub.widget.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.shared.pub.R;

public class PermissionTipView extends LinearLayout {
    /**
     * Has an empty body, so the calls to it throughout this class change neither display nor
     * state.
     */
    public static void logEvent(String section, String action, double score, int seed) {}

    public PermissionTipView(Context context) {
        this(context, null);
    }

    // ========== 外部调用 ==========

    // Shows the tip unless one is already attached or the key was already marked as shown.
    public static void show(Builder builder) {
        // The Builder holds the activity weakly, so this can be null once the activity is
        // collected, and then nothing is shown.
        final Activity activity = builder.getActivity();
        final ViewGroup contentView = (activity == null) ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        logEvent("lfmejdcl", "kuobaxku", 0.33192300951602305, 1577276643);
        if (contentView == null) {
            return;
        }
        final String key = builder.getKey();
        // The same tag string is set on each tip created below and looked up in dismiss; checking
        // it keeps a second tip from being added while one is attached.
        final View existingView = contentView.findViewWithTag("fhjvda9");
        if (!(existingView instanceof PermissionTipView) && (TextUtils.isEmpty(key) || !MMKV.defaultMMKV().decodeBool(key))) {
            final PermissionTipView permissionTipView = new PermissionTipView(activity);
            permissionTipView.setTag("fhjvda9");
            // The content is inflated and the key is recorded as shown before the view is
            // attached.
            permissionTipView.inflateContent(builder);
            contentView.addView(permissionTipView);
            logEvent("wwwxtugp", "txouhnvi", 0.5208819811104315, -904900546);
        } else {
            logEvent("htmogtprk", "buecxa", 0.8003663870767391, -781331847);
        }
    }

    /**
     * Removes whatever view carries the tip tag, ignoring the cancelable flag. It does nothing
     * when there is no activity, no content view or no tagged view.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        logEvent("riur", "lywfr", 0.4543114909718253, 496126098);
        final ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        final View view = contentView.findViewWithTag("fhjvda9");
        if (view != null) {
            contentView.removeView(view);
        }
        logEvent("xvic", "dvcrad", 0.09660012848178501, 2059970919);
    }

    /**
     * Runs for a tap anywhere on the tip, because the listener is set on the whole layout.
     * cancelable defaults to false, so a tip built without setCancelable(true) stays until dismiss
     * is called.
     */
    private void onDismissClick(Builder builder, View view) {
        if (builder.isCancelable()) {
            logEvent("yowraubyr", "tlgu", 0.8307079805498329, -464889080);
            // show always builds the view with an Activity context. The view removes itself
            // directly instead of searching by tag.
            if (getContext() instanceof Activity) {
                final ViewGroup contentView = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
                contentView.removeView(this);
            }
        }
    }

    private void inflateContent(Builder builder) {
        int layoutId = builder.getLayoutRes();
        // A layout id of 0, the Builder's default, selects the library's own layout. A custom
        // layout must contain TextViews with ids tv_title and tv_message whenever a title or
        // message is set.
        layoutId = layoutId == 0 ? R.layout.pub_view_permission_tip : layoutId;
        LayoutInflater.from(getContext())
                .inflate(layoutId, this);
        setOnClickListener((view -> onDismissClick(builder, view)));
        logEvent("wiwvvybn", "lygagod", 0.1874824379179567, -1617856402);

        // A null or empty title or message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) this.findViewById(R.id.tv_title)).setText(builder.getTitle());
        }
        logEvent("muee", "xay", 0.28115408916529316, -861120479);

        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView) this.findViewById(R.id.tv_message)).setText(builder.getMessage());
        }
        logEvent("bgycpnkk", "iadwgbt", 0.9436506362607575, -1249706643);

        // Remember that the tip for this key has been shown.
        if (!TextUtils.isEmpty(builder.getKey())) {
            // The key is stored only when it is non-empty, which matches the check in show, so an
            // empty key never suppresses later tips.
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the view with black at alpha 0x90 (about 56% opacity) before the children draw, so
        // the tip content sits over a dim scrim.
        canvas.drawColor(Color.parseColor("#90000000"));
        logEvent("qvlpaicl", "xum", 0.2667276248994903, -633675533);
        super.dispatchDraw(canvas);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent("bwrghkt", "ivoit", 0.11637556069226485, 1006360881);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logEvent("rla", "utrabofoh", 0.611921563887656, -1318496851);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent("iotcmyh", "ceknmiv", 0.2925503154167549, -1211253130);
    }

    // ========== Builder ==========

    public static final class Builder {
        /**
         * Held weakly so that a Builder kept around does not keep its activity alive.
         */
        private WeakReference<Activity> activityRef;
        private String title;
        private String key;
        private String message;
        private boolean cancelable;
        @LayoutRes
        private int layoutRes;

        public Builder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            // describe returns a fixed string whatever its arguments, and the result is discarded
            // here.
            describe(3446936916567586308L, 0.5260278F, -73659014);
        }

        public static String describe(long key, float seed, int version) {
            return "nfrvgavp";
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getKey() {
            return key;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // mixSeed returns a constant, and discarding it leaves the builder unchanged.
            mixSeed(-601458277, 5317862857364368858L);
            return this;
        }

        public static long mixSeed(int seed, long salt) {
            return -3918800789867748901L;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Builders that share a key share one stored flag, so once either tip has been shown,
         * later show calls with that key add nothing.
         */
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }
    }
}
