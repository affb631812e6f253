// Stand-in for the Kuaishou content SDK's tube page (com.kwad.sdk.api): paging and look-ups by id over
// the stand-in's own catalogue (tubes.json on the class path, read afresh for each request), a plain
// fragment listing the tubes, and episode pages for a tube.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every tube request answers asynchronously by posting onSuccess to the main looper, and onError
 * is never called: a missing or unreadable catalogue just yields an empty list. Paging treats any
 * page below 1 as the first page, so page 0 and page 1 give the same slice. The fragment is built
 * once and keeps the names read then, and destroy drops the listeners and the open episode page
 * but not the fragment.
 */
public final class KsTubePage {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    final KSTubeParam param;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    InteractListener interactListener;
    private KsContentPage.PageFragment fragment;
    private KsContentPage contentPage;

    KsTubePage(KSTubeParam param) {
        this.param = param;
    }

    private static List<KSTubeChannelData> load() {
        try (Reader reader = new InputStreamReader(KsTubePage.class.getResourceAsStream("tubes.json"), StandardCharsets.UTF_8)) {
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, KSTubeChannelData[].class)));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            StringBuilder names = new StringBuilder();
            for (KSTubeChannelData tube : load()) {
                names.append(tube.getTubeName()).append('\n');
            }
            fragment = new KsContentPage.PageFragment();
            fragment.show(names.toString());
        }
        return fragment;
    }

    /** Page is 1-based. */
    public void requestTube(int page, int pageSize, KSTubeLoadListener listener) {
        List<KSTubeChannelData> all = load();
        int from = Math.max(page - 1, 0) * pageSize;
        int to = Math.min(from + pageSize, all.size());
        KSTubeResult result = new KSTubeResult();
        result.tubeList = from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
        result.hasMore = to < all.size();
        MAIN.post(() -> listener.onSuccess(result));
    }

    public void requestTube(List<Long> tubeIds, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        result.tubeList = new ArrayList<>();
        List<KSTubeChannelData> all = load();
        for (Long id : tubeIds) {
            for (KSTubeChannelData tube : all) {
                if (id != null && tube.getTubeId() == id) {
                    result.tubeList.add(tube);
                }
            }
        }
        MAIN.post(() -> listener.onSuccess(result));
    }

    /** Opens the tube at its watch episode. */
    public KsContentPage loadTubeContentPage(KSTubeChannelData tube) {
        contentPage = new KsContentPage(this, tube);
        return contentPage;
    }

    /** Moves the open episode page to the 1-based episode. */
    public void playSelectPage(int episode) {
        if (contentPage != null) {
            contentPage.enter(episode);
        }
    }

    public void destroy() {
        pageListener = null;
        videoListener = null;
        interactListener = null;
        contentPage = null;
    }

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    public interface InteractListener {
        void onTubeChannelClick(KSTubeChannelData tube);

        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }
}
