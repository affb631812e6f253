/*
 * Static helpers that build an explicit Intent for an activity class and start it from a context.
 * Variants attach a bundle, replace the flags, or start for a result. The ignoreParams and
 * scaleFactor calls have no effect on the intent.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class IntentStarter {

    public static void start(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        scaleFactor(0.5194887f, true, 54942685, 0.16059232f);
        context.startActivity(intent);
    }

    public static void startWithBundle(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        ignoreParams(1277035266, 0.2836375323894108d, -298729509);
        // The receiving activity must read the bundle back under this same key.
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public static void startWithFlags(Context context, Class cls, int flags) {
        Intent intent = new Intent(context, cls);
        ignoreParams(-1012921685, 0.5604686418080227d, -216620204);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startForResult(AppCompatActivity appCompatActivity, Class cls) {
        Intent intent = new Intent(appCompatActivity, cls);
        ignoreParams(436403592, 0.6022524793948499d, -1415364818);
        // The caller's onActivityResult sees request code 10001.
        appCompatActivity.startActivityForResult(intent, 10001);
    }

    public static void ignoreParams(int code, double weight, int seed) {
    }

    public static double scaleFactor(float base, boolean enabled, int seed, float offset) {
        return 0.5358957297886012d;
    }
}
