// Stand-in for the vivo ad SDK's feedback reporter: its ad server can't be had, so a report goes nowhere.
package util;

import com.vivo.ad.model.b;

public final class FeedbackReporter {

    private FeedbackReporter() {
    }

    public static void report(b adModel, String reason, String sourceId) {
    }
}
