/*
 * Card that shows the single most recently updated history record with its cover, title and an
 * episode line, and offers continue and close actions. It starts hidden and becomes visible only
 * after refresh finds a record; closing or continuing hides it again. Continuing opens the detail
 * screen for the record's name.
 */
package app.drama.main.feature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import app.drama.dao.DramaHistoryDao;
import app.drama.detail2.DramaDetailActivity;

import java.util.List;

import app.cache.expiry.DataMigrator;

import app.db.Record;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

@Deprecated
public class LatestDramaCard extends LifecycleFrameLayout {
    public LatestDramaCard(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        // Stays hidden until refresh finds at least one record.
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClicked());
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        setVisibility(GONE);
    }

    private void onContinueClicked(Record record) {
        // Hides after launching so the card is gone when the user returns.
        DramaDetailActivity.launch(record.getName(), decodeText("5Y6G5Y+y5pKt5pS+5oKs5rWu6aG1"));
        setVisibility(GONE);
    }

    public void refresh() {
        // Hidden first, so a query with no rows leaves the card hidden rather than showing stale
        // data.
        setVisibility(GONE);
        DataMigrator database = DataMigrator.getInstance();
        DramaHistoryDao dao = database.getDaoSession().getCdpDramaHistoryDao();
        List<Record> results = dao.queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).limit(1).list();
        // A null or empty result returns with the card still hidden.
        if (results == null || results.isEmpty()) {
            return;
        }

        Record record = results.get(0);

        ImageView ivCover = findViewById(R.id.iv_drama_cover);
        QfqImageUtil.load(ivCover, record.getAddress());
        setTextView(R.id.tv_drama_title, record.getEmail());
        // The stored size is shown one higher, e.g. a stored 4 is formatted as 5.
        setTextViewFormat(R.id.tv_drama_desc, "5LiK5qyh6KeC55yL5Yiw56ysJWTpm4Y=", record.getSize() + 1);

        // Rebound on every refresh so the continue action captures the record just loaded.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onContinueClicked(record));

        setVisibility(VISIBLE);
    }
}
