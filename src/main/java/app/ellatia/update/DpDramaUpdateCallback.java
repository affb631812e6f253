/*
 * Update hook for the DRAMA_CSJ source. When ModuleManager's status check calls update, it
 * requests the full drama list from DPSdk and routes the reply to a DpDramaCallback bound to this
 * instance.
 */
package app.ellatia.update;

import com.bytedance.sdk.dp.DPSdk;

public class DpDramaUpdateCallback implements ModuleManager.UpdateCallback {
    public final ModuleManager outer;
    public final String sourceType;

    public DpDramaUpdateCallback(ModuleManager moduleManager, String str) {
        this.outer = moduleManager;
        this.sourceType = str;
    }

    public static long getTimeout(double d, boolean z) {
        return -4561413853532816319L;
    }

    @Override
    public void update() {
        DPSdk.factory().requestAllDrama(1, 0, true, new DpDramaCallback(this));
    }

    @Override
    public void onCancel() {
    }
}
