package app.analytics;

/** Holds the app's RewardController: the server relay, and the app config that the session start fetched. */
public class RewardManager {

    private static final RewardController CONTROLLER = new RewardController();

    public static RewardController getController() {
        return CONTROLLER;
    }
}
