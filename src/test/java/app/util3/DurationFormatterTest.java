/*
 * Pins how the shared formatter renders durations of an hour or more without fixing its exact
 * text. Each result is compared with the formatter's own output for the part under an hour.
 */
package app.util3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DurationFormatterTest {

    @Test
    public void aDurationOverAnHourShowsItsHoursBeforeTheMinutesAndSeconds() {
        DurationFormatter formatter = DurationFormatter.getInstance(RuntimeEnvironment.getApplication());
        // 7500 s is 2 h plus 300 s, so the text must start with the hour count 2 and end with what
        // 300 s alone formats to.
        String twoHoursFiveMinutes = formatter.formatDuration(7500);
        String twoHours = formatter.formatDuration(7200);
        assertTrue(twoHoursFiveMinutes, twoHoursFiveMinutes.startsWith("2") && twoHoursFiveMinutes.endsWith(formatter.formatDuration(300))
                && twoHoursFiveMinutes.length() > formatter.formatDuration(300).length());
        // 7200 s leaves no remainder, so only the leading 2 and a text longer than zero's are
        // required.
        assertTrue(twoHours, twoHours.startsWith("2") && twoHours.length() > formatter.formatDuration(0).length());
    }

    @Test
    public void aWholeMinuteOverAnHourShowsAsAMinute() {
        DurationFormatter formatter = DurationFormatter.getInstance(RuntimeEnvironment.getApplication());
        // 3660 s is 1 h plus 60 s, so the tail must match what 60 s alone formats to.
        String oneHourOneMinute = formatter.formatDuration(3660);
        assertTrue(oneHourOneMinute, oneHourOneMinute.startsWith("1") && oneHourOneMinute.endsWith(formatter.formatDuration(60)));
    }
}
