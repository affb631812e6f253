/*
 * Forces every subclass into portrait, except on Android 8.0 (API 26) when checkActivityInfoFlag
 * reports true. In that case onCreate first uses reflection to reset the orientation stored in the
 * activity's ActivityInfo to unspecified, before the framework's onCreate runs.
 * setRequestedOrientation then drops every request, so the portrait call at the end of onCreate
 * has no effect. The check reads a static int[] attribute array from a class named at runtime and
 * passes the resulting TypedArray to a static ActivityInfo method. Any reflection failure makes
 * the check false.
 */
package app.ads.sdk.core.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.sdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * Base activity that fixes screen orientation.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reset happens before super.onCreate so the ActivityInfo already holds the
        // unspecified value while the framework creates the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkActivityInfoFlag()) {
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // With the API 26 flag set, this goes through the override below and is discarded;
        // otherwise it locks the page to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same two-part test as in onCreate, repeated on every call, so the reflective lookup runs
        // again each time.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkActivityInfoFlag()) {
            fixedLong();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Exit animation
     */
    public void playExitAnim() {
        // overridePendingTransition affects the next window transition, so this is meant to be
        // called right after finish() or startActivity().
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        fixedInt(0.38088631134576456, 0.23419821F);
    }

    /**
     * Invokes an ActivityInfo method with the activity's styled attributes.
     * On Android 8.0 a true result blocks orientation changes.
     */
    private boolean checkActivityInfoFlag() {
        // Stays false unless invoke completes, so any lookup, cast or invoke failure leaves
        // orientation handling normal.
        boolean result = false;
        try {
            fixedLong();
            Class<?> holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field attrsField = holderClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is static, hence get(null); a value that is not an int[] throws
            // ClassCastException, which the catch below handles.
            int[] attrs = (int[]) attrsField.get(null);
            TypedArray typedArray = obtainStyledAttributes(attrs);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            fixedLong();
            // The target method is static, so invoke gets a null receiver and its boxed Boolean
            // result is unboxed.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        emptyText();
        return result;
    }

    /**
     * Sets screenOrientation on the ActivityInfo held in an Activity field whose name is resolved
     * at runtime. Returns true on success and false if the lookup, access or cast fails; onCreate
     * ignores the result.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText();
            field.setAccessible(true);
            ActivityInfo ai = (ActivityInfo) field.get(this);
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            emptyText();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            fixedLong();
        }

        return false;
    }

    public static long fixedLong() {
        return -902316045711858225L;
    }

    public static String emptyText() {
        return "";
    }

    public static int fixedInt(double ratio, float scale) {
        return -590653164;
    }
}
