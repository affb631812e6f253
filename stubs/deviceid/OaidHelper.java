// Stand-in for the device-id (OAID) library: no phone maker's advertising-id service runs on this machine, so none is
// available and a fetch fails.
package deviceid;

import android.content.Context;

public final class OaidHelper {

    private OaidHelper() {
    }

    public static boolean checkAvailable(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
        callback.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
