/*
 * Activity version of the follow list that uses the v3 layout. After the parent's data setup, it
 * finds a DramaHistoryView and asks it to load history for the inherited source field. start
 * launches the screen with both source enums as Intent extras under the keys "source" and
 * "secondSource".
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import com.ellatia.client.drama.widget.DramaHistoryView;
import app.drama.switchmap.DramaSourceTypes;

public class FollowListActivity extends DramaFollowListActivity {

    private DramaHistoryView historyView;

    private void initViews() {
        historyView = findViewById(R.id.view_history);
        // post defers the load until the view's message queue runs it, so source is read at that
        // point and not when post is called.
        historyView.post(this::bindSourceToView);
        historyView.bindLifecycle(this);
    }

    public static void start(Context context, DramaSourceTypes.SourceTypeEnum source, DramaSourceTypes.SourceTypeEnum secondSource) {
        context.startActivity(new Intent(context, FollowListActivity.class)
                .putExtra("source", source)
                .putExtra("secondSource", secondSource));
    }

    private void bindSourceToView() {
        historyView.loadHistory(this.source);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The views are looked up only after super.onInitData has finished its setup.
        initViews();
    }

    public static boolean alwaysTrue(double d, int i) {
        return true;
    }

    public static float floatConstant() {
        return 0.65309876F;
    }

    public static int intConstant() {
        return -1823449891;
    }

}
