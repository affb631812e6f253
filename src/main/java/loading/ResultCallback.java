package loading;

import android.content.Context;
import android.view.View;

/**
 * Loading-status views in the Gloading manner: a factory makes (or updates) the view that shows a status for a
 * holder, which knows its context and the task that retries the load.
 */
public class ResultCallback {

    public interface ViewFactory {
        View getView(ViewHolder holder, View convertView, int status);
    }

    public static class ViewHolder {
        private final Context context;
        private final Runnable callback;

        public ViewHolder(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }
}
