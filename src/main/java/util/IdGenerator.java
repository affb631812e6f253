package util;

import android.view.View;

/** Ids for views made in code. */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static int generate() {
        return View.generateViewId();
    }
}
