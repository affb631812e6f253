/*
 * Callback that receives a load result code together with layout insets and a message object from
 * the ad model.
 */
package ads.callback;

import app.layout.Insets;
import com.vivo.mobilead.model.a;

public interface AdLoadCallback {

    void notifyResult(int result, Insets insets, a.b message);

}
