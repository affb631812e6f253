/*
 * Shows a card for the most recently updated drama history record, or stays hidden when there is
 * none. loadLatestHistory queries the DAO session from DataMigrator for the single newest row by
 * updateTime. It fills the cover, title and a formatted progress line, then wires the positive
 * button to reopen that drama. Opening the drama and tapping the close icon both hide the card.
 */
package app.drama.core.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import app.cache.expiry.DataMigrator;
import app.drama.dao2.DramaHistoryDao;
import app.drama.detail2.DramaDetailCsjActivity;

import java.util.List;

import DramaListModel.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

@Deprecated
public class
LatestDramaHistoryView extends LifecycleFrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Opens the detail screen with the history's id as a string and a decoded source label, then
     * hides the card so it does not linger on return.
     */
    private void onHistoryItemClick(DramaHistory dramaHistory) {
        DramaDetailCsjActivity.openDramaFrom(String.valueOf(dramaHistory.getId()), decodeText("5Y6G5Y+y5pKt5pS+5oKs5rWu6aG1"));
        setVisibility(GONE);
    }

    private void hideView() {
        setVisibility(GONE);
    }

    /**
     * Hides the card first, so it stays hidden when the query finds no history. It becomes visible
     * only after every field has been filled.
     */
    public void loadLatestHistory() {
        setVisibility(GONE);
        List<DramaHistory> dramaHistoryList = DataMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).limit(1).list();
        if (dramaHistoryList != null && !dramaHistoryList.isEmpty()) {
            DramaHistory dramaHistory = dramaHistoryList.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), dramaHistory.getCoverImage());
            setTextView(R.id.tv_drama_title, dramaHistory.getTitle());
            // The stored drama index plus one is passed to the progress format, so an index of 0
            // is shown as 1.
            setTextViewFormat(R.id.tv_drama_desc, "5LiK5qyh6KeC55yL5Yiw56ysJWTpm4Y=", dramaHistory.getDramaIndex() + 1);
            // The click handler is re-bound on every load so it captures the record just read.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onHistoryItemClick(dramaHistory));
            setVisibility(VISIBLE);
        }

    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Starts hidden until loadLatestHistory finds a record. The close icon only hides the card and
     * leaves the history untouched.
     */
    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> hideView());
    }
}
