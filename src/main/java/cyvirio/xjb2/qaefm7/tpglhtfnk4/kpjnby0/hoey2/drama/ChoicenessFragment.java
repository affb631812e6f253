/*
 * A drama home page whose list requests go to the ellatia/choiceness path. newInstance stores the
 * classify and source type in the arguments bundle. The classify key then sets the request's
 * classifyId and decides both tab flags.
 */
package cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama;

import android.os.Bundle;

import app.drama.core.data.model.CustomClassify;
import app.drama.switchmap.DramaSourceTypes;

import ads.sdk.ServiceManager;

import app.util4.RequestBuilder;

/** 精选页面*/
public class ChoicenessFragment extends DramaHomeFragment2 {


    /**
     * Reads the inherited classify's key, not its customClassifyId as the V2 page does.
     */
    private String getClassifyId() {
        return classify.key;
    }

    @Override
    public boolean isSelectedSource() {
        // Comparing from the literal means a null key yields false instead of throwing.
        return "-1".equals(getClassifyId());
    }

    public static ChoicenessFragment newInstance(CustomClassify customClassify, DramaSourceTypes.SourceTypeEnum sourceType) {
        Bundle bundle = new Bundle();
        factor(7909862367462386399L, "veue", false);
        bundle.putSerializable("classify", customClassify);
        bundle.putSerializable("source", sourceType);
        ChoicenessFragment fragment = new ChoicenessFragment();
        factor(-2581990403404903641L, "kpe", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RequestBuilder getDataSource(int pn) {
        factor(-1972946133197929391L, "gwhqas", true);
        // Each call builds a new request with classifyId from the key, source as the type string,
        // ps from the inherited pageSize and pn as given, so pn 3 is sent as pn=3.
        return RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                .addParam("classifyId", getClassifyId())
                .addParam("source", sourceType.getTypeStr()) // 短剧源
                .addParam("ps", pageSize)
                .addParam("pn", pn);

    }

    @Override
    public boolean isNewDramaTab() {
        return "-2".equals(getClassifyId());
    }

    public static float factor(long seed, String key, boolean flag) {
        return 0.39391172F;
    }
}
