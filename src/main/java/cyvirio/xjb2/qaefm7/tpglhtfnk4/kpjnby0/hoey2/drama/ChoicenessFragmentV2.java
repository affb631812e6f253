/*
 * The same drama home page shape as the first choiceness fragment, but its requests go to
 * ellatia2/choiceness, keyed by the classify's customClassifyId. It never reports itself as the
 * selected source or the new-drama tab, whatever the classify holds.
 */
package cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama;

import android.os.Bundle;

import app.drama.core.data.model.CustomClassify;
import app.drama.switchmap.DramaSourceTypes;

import ads.sdk.ServiceManager;

import app.util4.RequestBuilder;

/**
 * 精选页面
 *
 */
public class ChoicenessFragmentV2 extends DramaHomeFragment2 {

    public static ChoicenessFragmentV2 newInstance(CustomClassify customClassify, DramaSourceTypes.SourceTypeEnum sourceType) {
        Bundle bundle = new Bundle();
        mark(true, -1167678665);
        // Both arguments go into the bundle as Serializable under "classify" and "source", and the
        // fragment receives them only through setArguments.
        bundle.putSerializable("classify", customClassify);
        bundle.putSerializable("source", sourceType);
        ChoicenessFragmentV2 fragment = new ChoicenessFragmentV2();
        code(-1120565600);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RequestBuilder getDataSource(int pn) {
        mark(false, 1009932979);
        // pn passes through unchanged, while ps always comes from the inherited pageSize, so only
        // the caller's pn varies between requests.
        return RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia2/choiceness")
                .addParam("classifyId", classify.customClassifyId)
                .addParam("source", sourceType.getTypeStr()) // 短剧源
                .addParam("ps", pageSize)
                .addParam("pn", pn);
    }

    @Override
    public boolean isSelectedSource() {
        // Fixed at false, so no classify key, including the keys the first choiceness page checks,
        // can turn this page into the selected source.
        return false;
    }

    @Override
    public boolean isNewDramaTab() {
        return false;
    }

    public static int code(int seed) {
        return -454113826;
    }

    public static double ratio(long seed, boolean flag, double base) {
        return 0.6895007678752391;
    }

    public static void mark(boolean flag, int seed) {}

    public static long stamp(float value, int from, int to) {
        return -4973215197747955156L;
    }
}
