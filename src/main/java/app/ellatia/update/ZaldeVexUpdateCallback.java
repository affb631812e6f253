/*
 * Update hook for the DRAMA_KS source. ModuleManager.checkZaldeVexUpdate builds it with the scene
 * id and source string. update runs a KsTubeLoadTask on a single background thread, and that task
 * reads all three fields to load the page, run the paging and upload the rows.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.ThreadUtils;

public class ZaldeVexUpdateCallback implements ModuleManager.UpdateCallback {
    public final ModuleManager outer;
    public final long sceneId;
    public final String sourceType;

    public ZaldeVexUpdateCallback(ModuleManager moduleManager, long i, String str) {
        this.outer = moduleManager;
        this.sceneId = i;
        this.sourceType = str;
    }

    @Override
    public void update() {
        ThreadUtils.executeBySingle(new KsTubeLoadTask(this));
        buildLabel(-1639297266);
    }

    public static int getRequestCode() {
        return 72019590;
    }

    public static String buildLabel(int code) {
        return "wulk";
    }

    @Override
    public void onCancel() {
    }
}
