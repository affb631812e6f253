package app.drama.main.activity.home;

import app.launch.base.BaseMainActivity;

/** The app's main screen: the bottom-tab modules of BaseMainActivity, with no start-up steps of its own. */
public class MainActivity extends BaseMainActivity {

    @Override
    public Runnable createNextTask() {
        return null;
    }

    @Override
    public void onPostStartup() {
    }

    @Override
    public void onAfterStartup() {
    }

    @Override
    public void onPrepareContent() {
    }
}
