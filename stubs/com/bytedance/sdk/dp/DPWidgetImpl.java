// Stand-in for the short-drama content SDK's widgets (com.bytedance.sdk.dp): each is a plain fragment.
// The drama detail widget plays no video: entering an episode reports the page change, asks the
// listener whether the episode is blocked and, once it is free or its reward arrives, reports it as
// playing. The home widget lists the catalogue; draw and news widgets stay empty.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

final class DPWidgetImpl implements IDPWidget {
    private final DPDrama drama;
    private final DPDramaDetailConfig config;
    private final boolean listsCatalogue;
    private final DPWidgetFragment fragment = new DPWidgetFragment();
    private int index;

    DPWidgetImpl(DPDrama drama, int startIndex, DPDramaDetailConfig config, boolean listsCatalogue) {
        this.drama = drama;
        this.config = config;
        this.listsCatalogue = listsCatalogue;
        this.index = startIndex;
        fragment.widget = this;
    }

    String text() {
        if (drama != null) {
            return drama.title + "  " + index + "/" + drama.total;
        }
        if (!listsCatalogue) {
            return "";
        }
        StringBuilder titles = new StringBuilder();
        for (DPDrama item : DPCatalogue.load()) {
            titles.append(item.title).append('\n');
        }
        return titles.toString();
    }

    /** Called once the fragment's view exists. */
    void onShown() {
        if (drama != null) {
            setCurrentDramaIndex(index);
        }
    }

    private Map<String, Object> extra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("drama_id", drama.id);
        extra.put("title", drama.title);
        extra.put("index", index);
        return extra;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment.widget = null;
    }

    @Override
    public void setCurrentDramaIndex(int episode) {
        if (drama == null) {
            return;
        }
        index = Math.max(1, Math.min(episode, drama.total));
        fragment.show(text());
        IDPDramaListener listener = config == null ? null : config.listener;
        if (listener == null) {
            return;
        }
        int entered = index;
        listener.onDPPageChange(entered, extra());
        if (listener.isNeedBlock(drama, entered, extra())) {
            listener.showAdIfNeeded(drama, () -> play(listener, entered), extra());
        } else {
            play(listener, entered);
        }
    }

    private void play(IDPDramaListener listener, int episode) {
        // A reward that arrives after the user moved on plays nothing.
        if (episode == index && fragment.widget == this) {
            listener.onDPVideoPlay(extra());
        }
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentPage(int page) {
        // The draw widget shows no pages.
    }

    @Override
    public boolean canBackPress() {
        return true;
    }
}
