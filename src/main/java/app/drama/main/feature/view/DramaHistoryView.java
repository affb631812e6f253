/*
 * Shows up to five of the most recently updated drama history records in a horizontal list and
 * hides itself when there are none. Loading runs only while the view is attached: closed starts
 * true, the attach callback clears it and loads unless lazy loading was requested, in which case
 * callers invoke loadHistory themselves. The more control opens the full history screen.
 */
package app.drama.main.feature.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import app.drama.dao.DramaHistoryDao;
import app.drama.list2.DramaHistoryActivity;
import app.drama.list2.DramaHistoryAdapter;

import java.util.List;

import app.cache.expiry.DataMigrator;

import app.db.Record;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {

    /**
     * When true, neither inflation nor attachment loads history, so an outside caller must call
     * loadHistory after the view is attached.
     */
    private boolean lazyLoad;
    private DramaHistoryAdapter adapter;

    /**
     * Gates loadHistory: true from construction until attach and again after detach.
     */
    private boolean closed;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        closed = true;
        // Lazy mode is chosen only by setting the android:text attribute to exactly "lazy_load"; a
        // missing attribute set or any other text means eager loading.
        lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        closed = false;
        // The adapter check guards an attach that comes before onFinishInflate has built the
        // adapter.
        if (!lazyLoad && adapter != null) {
            loadHistory();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before super so any loadHistory call made during detachment already returns early.
        closed = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs during inflation, before attachment, so the loadHistory call inside initView finds
        // closed still true and returns; the real first load comes from onAttachedToWindow.
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "\u6700\u8fd1\u64ad\u653e\u5217\u8868");
        recyclerView.setAdapter(adapter);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistory());
        if (!lazyLoad) {
            loadHistory();
        }
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    public void loadHistory() {
        // Skips the query while detached, including the call made from initView.
        if (closed) {
            return;
        }
        DramaHistoryDao dao = DataMigrator.getInstance().getDaoSession().getCdpDramaHistoryDao();
        // Newest first by updateTime, capped at five rows, so the strip never holds more than five
        // items.
        List<Record> history = dao.queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).limit(5).list();
        adapter.setItems(history);
        // An empty result hides the whole view rather than showing an empty strip.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
