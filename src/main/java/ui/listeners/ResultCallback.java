package ui.listeners;

import router.ActivityRouter;

public interface ResultCallback {

    void onResult(ActivityRouter router);
}
