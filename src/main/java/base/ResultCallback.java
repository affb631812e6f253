package base;

import android.content.res.Resources;

/**
 * The text helpers of a view that shows Base64-kept display text (LocalizedTextView, LocalizedEditText); StringHelper
 * does the work with the view passed in.
 */
public interface ResultCallback {

    Resources getResources4IBase();

    String decodeText(String text);

    String getStringRes(int resId);

    String formatText(String fmt, Object... args);
}
