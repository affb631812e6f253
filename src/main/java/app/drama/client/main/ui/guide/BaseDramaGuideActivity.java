/*
 * Shared flow for a full-screen drama guide screen: onInitData reads the launch extras, sends one
 * asynchronous recommendation request and hands the result to the subclass through
 * onDramaListLoaded. Subclasses supply the request parameters, texts and page name through the
 * abstract getters, and send taps to handleDramaClick. That method either opens the drama at once
 * or first shows a rewarded video, whose outcome comes back through onUnlockResult. sourceType and
 * dataLoaded are set here and read by subclasses; adType is read only by this class's ad logic.
 */
package app.drama.client.main.ui.guide;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.ToastUtil;
import app.util4.RequestBuilder;

import app.ads.reward.AdLoader;

import app.drama.VipManager;
import app.drama.DramaManager;

import vch.qqf.common.QfqStatistics;

import app.ui.base.BaseActivity2;

public abstract class BaseDramaGuideActivity extends BaseActivity2 {

    public DramaSourceTypes.SourceTypeEnum sourceType;
    /**
     * Becomes true once the request has answered, on success or on failure; subclasses use it to
     * ignore taps before then.
     */
    public boolean dataLoaded = false;
    /**
     * Ad type passed to the rewarded video loader; it stays 1 unless the launch intent carries
     * "adType", and -1 turns the ad step off (see shouldSkipAd).
     */
    private int adType = 1;

    public abstract String getFunctionDesc();

    public abstract String getVideoIdKey();

    public abstract int getPageType();

    public abstract int getPageSize();

    public abstract String getUnlockToast();

    public abstract String getPageName();

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            sourceType = getSerializableIntentExtra("source", DramaSourceTypes.SourceTypeEnum.class);
            adType = getIntent().getIntExtra("adType", adType);
        }
        // Falls back to the default source when the extra is missing, because
        // buildRecommendRequest calls sourceType.getTypeStr() just below and would fail on null.
        if (sourceType == null) {
            sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT;
        }
        buildRecommendRequest()
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse res) {
                        // Drops a response that arrives after the screen is gone, so subclasses
                        // never touch the views of a dead activity.
                        if (isActivityInvalid()) {
                            return;
                        }
                        dataLoaded = true;
                        onDramaListLoaded(res == null ? null : res.dramas);
                    }

                    @Override
                    public void onErrorWithData(int rspCode, String msg, JSONObject errorData) {
                        if (isActivityInvalid()) {
                            return;
                        }
                        dataLoaded = true;
                        // An error is reported as a null list, so subclasses handle failure
                        // exactly as they handle an empty result.
                        onDramaListLoaded(null);
                    }
                });
    }

    public abstract void onDramaListLoaded(List<Compilation> dramas);

    public void openDrama(Compilation drama) {
        DramaManager.getInstance().playSource(drama, getPageName());
        QfqStatistics.create("navigation_function").params("function_desc", getFunctionDesc()).send();
        finish();
    }

    private void handleUnlockResult(Compilation drama, boolean success, String source) {
        onUnlockResult(success, source, drama);
    }

    public abstract void onUnlockResult(boolean success, String source, Compilation drama);

    public void handleDramaClick(Compilation drama) {
        if (shouldSkipAd()) {
            openDrama(drama);
        } else {
            ToastUtil.showToast(getUnlockToast());
            // The callback runs after the video; success and source are passed on unchanged, and
            // the drama captured here is the one that gets opened.
            AdLoader.getInstance().showRecommendVideoWithCallback(activityRef.get(), adType, (success, source) -> handleUnlockResult(drama, success, source));
        }
    }

    public RequestBuilder buildRecommendRequest() {
        return RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/random-ellatia-query")
                .addParam("source", sourceType.getTypeStr())
                .addParam("type", getPageType())
                .addParam("ps", getPageSize());
    }

    public boolean shouldSkipAd() {
        // Skips the ad when adType is -1, when the app info reports isOpen() as false, or when
        // VipManager reports isExpired().
        return adType == -1 || !ServiceManager.getAppInfo().isOpen() || VipManager.getInstance().isExpired();
    }
}
