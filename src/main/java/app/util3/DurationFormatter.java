/*
 * Turns a count of seconds into hours, minutes and seconds text. It works through a lazily created
 * singleton that keeps the application context. The separator and padding text come from
 * StringDecoder constants.
 */
package app.util3;

import android.content.Context;

import codec.StringDecoder;

public class DurationFormatter {
    private static DurationFormatter instance = null;
    private Context appContext;

    private DurationFormatter(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static DurationFormatter getInstance(Context context) {
        // This check is not synchronized. The first context passed in fixes the stored application
        // context for all later callers.
        if (instance == null) {
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int totalSeconds) {
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        int secondsLeft = totalSeconds % 3600;

        // Exactly 3600 goes to the else branch and gives 60 minutes with no hour part. 3661 gives
        // hours 1 and secondsLeft 61, which splits into minutes 1 and seconds 1.
        if (totalSeconds > 3600) {
            hours = (int) totalSeconds / 3600;
            if (secondsLeft == 0) {
                minutes = 0;
            } else if (secondsLeft >= 60) {
                minutes = (int) secondsLeft / 60;
                seconds = (int) secondsLeft % 60;
                if (seconds != 0) {
                } else {
                    seconds = 0;
                }
            } else {
                minutes = 0;
                seconds = secondsLeft;
            }
        } else {
            minutes = (int) totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        // The hour part appears only when hours is positive. Minutes and seconds below ten get a
        // decoded prefix before the number.
        return (hours > 0 ? hours + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}) : "") + (minutes < 10 ? StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + minutes : minutes) + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}) + (seconds < 10 ? StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + seconds : seconds);
    }
}
