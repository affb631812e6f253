/*
 * Declares a callback that hands an ActivityRouter to its implementer.
 */
package ui.listeners;

import ad.fullscreen.ActivityRouter;

public interface ResultCallback {

    void onResult(ActivityRouter router);
}
