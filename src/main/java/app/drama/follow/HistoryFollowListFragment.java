/*
 * Follow-list fragment variant that switches to the v3 layout. After the parent's view setup, it
 * also loads a DramaHistoryView for the same source. createWithIds turns int type ids into enums
 * through DramaSourceTypes.fromType and stores them under the argument keys the parent reads.
 */
package app.drama.follow;

import android.os.Bundle;

import com.finedrama.newspringbrush.R;

import com.ellatia.client.drama.widget.DramaHistoryView;

import app.drama.switchmap.DramaSourceTypes;

/**
 * 追剧
 */
public class HistoryFollowListFragment extends FollowListFragment {
    private DramaHistoryView historyView;

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        historyView.post(this::bindSourceToView);
        // Tied to the view lifecycle owner rather than the fragment, so it follows the view's
        // creation and destruction.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    public static HistoryFollowListFragment createWithIds(int source, int secondSource) {
        Bundle args = new Bundle();
        args.putSerializable("source", DramaSourceTypes.fromType(source));
        args.putSerializable("secondSource", DramaSourceTypes.fromType(secondSource));
        HistoryFollowListFragment fragment = new HistoryFollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindSourceToView() {
        historyView.loadHistory(this.source);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // super runs first because it reads source from the arguments, and the posted history load
        // then uses that value.
        super.onCreateView(savedInstanceState);
        initHistoryView();
    }

    public static void noOp() {}

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

}
