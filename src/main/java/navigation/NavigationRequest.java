package navigation;

import com.google.gson.Gson;

/**
 * A request to open a page: its target (a URL or a page key), extra data, the activity that shows it
 * and whether the current page closes. AdService.loadAd carries it out.
 */
public class NavigationRequest {

    private String target;
    private String extra;
    private boolean finishCurrent;
    private transient Class activityClass;

    public NavigationRequest setTarget(String target) {
        this.target = target;
        return this;
    }

    public NavigationRequest setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public NavigationRequest setFinishCurrent(boolean finishCurrent) {
        this.finishCurrent = finishCurrent;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public String getRequestKey() {
        return target;
    }

    /** The request as JSON, for the page that opens. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
