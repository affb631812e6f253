// Stand-in for the Kuaishou content SDK's episode page (com.kwad.sdk.api): a plain fragment that plays
// no video. Entering an episode reports it to the page listener, asks the interact listener whether
// it is blocked and, once it is free or its reward arrives, reports it to the video listener as
// started. A reward unlocks the param's unlock count of episodes from the one entered.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.HashSet;
import java.util.Set;

public final class KsContentPage {
    private final KsTubePage tubePage;
    private final KSTubeChannelData tube;
    private final Set<Integer> unlocked = new HashSet<>();
    private final PageFragment fragment = new PageFragment();
    private int episode;

    KsContentPage(KsTubePage tubePage, KSTubeChannelData tube) {
        this.tubePage = tubePage;
        this.tube = tube;
        this.episode = tube.getWatchEpisodeNum();
        fragment.page = this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** True when the page handled back itself; the stand-in has no inner screens. */
    public boolean onBackPressed() {
        return false;
    }

    void enter(int episodeNumber) {
        episode = Math.max(1, Math.min(episodeNumber, tube.getLastEpisodeNum()));
        fragment.show(tube.getTubeName() + "  " + episode + "/" + tube.getTotalEpisodeCount());
        ContentItem item = new ContentItem(new TubeData(episode));
        if (tubePage.pageListener != null) {
            tubePage.pageListener.onPageEnter(item);
        }
        KsTubePage.InteractListener interact = tubePage.interactListener;
        if (interact != null && interact.isNeedBlock(item) && fragment.getActivity() != null) {
            interact.showAdIfNeeded(fragment.getActivity(), item, new KsTubePage.RewardCallback() {
                @Override
                public void onRewardArrived() {
                    for (int i = 0; i < item.tubeData.getUnlockEpisodeCount(); i++) {
                        unlocked.add(item.tubeData.episodeNumber + i);
                    }
                    play(item);
                }

                @Override
                public void onRewardFail(int code) {
                }
            });
        } else {
            play(item);
        }
    }

    private void play(ContentItem item) {
        // A reward that arrives after the user moved on plays nothing.
        if (item.tubeData.episodeNumber == episode && tubePage.videoListener != null) {
            tubePage.videoListener.onVideoPlayStart(item);
        }
    }

    public static class ContentItem {
        public final TubeData tubeData;

        ContentItem(TubeData tubeData) {
            this.tubeData = tubeData;
        }
    }

    /** The episode an item shows; numbers are 1-based. */
    public class TubeData {
        private final int episodeNumber;

        TubeData(int episodeNumber) {
            this.episodeNumber = episodeNumber;
        }

        public int getEpisodeNumber() {
            return episodeNumber;
        }

        public int getUnlockEpisodeCount() {
            return Math.max(1, tubePage.param.getUnlockEpisodeCount());
        }

        public boolean isLocked() {
            return episodeNumber > tubePage.param.getFreeEpisodeCount() && !unlocked.contains(episodeNumber);
        }
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);
    }

    public static class PageFragment extends Fragment {
        KsContentPage page;
        private String text = "";
        private TextView textView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            textView = new TextView(inflater.getContext());
            int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(text);
            return textView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (page != null) {
                page.enter(page.episode);
            }
        }

        void show(String text) {
            this.text = text;
            if (textView != null) {
                textView.setText(text);
            }
        }
    }
}
