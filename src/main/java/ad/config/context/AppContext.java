package ad.config.context;

import android.content.Context;

/** The application context of the ad part, set when the ad part starts. */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private Context context;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
