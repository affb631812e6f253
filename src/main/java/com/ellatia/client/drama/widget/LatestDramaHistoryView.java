/*
 * A hidden-by-default banner that offers to resume the most recently updated drama record for a
 * source type. showLatest is gated by DramaManager's enabled flag and clears the flag before
 * querying. It loads the newest record by UpdateTime, shows its cover, title and next-episode
 * text, and wires the positive button to playHistoryItem. Playing the record or tapping close
 * hides the banner.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import app.model.dao.DramaDao;
import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.entity.DramaRecord;

import app.drama.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class LatestDramaHistoryView extends LifecycleFrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        trackEvent(4706214901804157712L);
    }

    /**
     * Passes the record and a fixed encoded label to DramaManager, then hides the banner.
     */
    private void playHistoryItem(DramaRecord historyModel) {
        DramaManager.getInstance().playDrama(historyModel, decodeText("5Y6G5Y+y5pKt5pS+5oKs5rWu6aG1"));
        setVisibility(GONE);
        isVisibleFlag(-8950201996105101029L, 0.44255596F);
    }

    /**
     * Logs the close tap under "navigation_function" before hiding.
     */
    private void onCloseClicked() {
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        isVisibleFlag(5250693888843434472L, 0.40122378F);
        setVisibility(GONE);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Clears the enabled flag before querying, so later calls return early until something sets
     * the flag again.
     */
    public void showLatest(SourceTypeEnum ste) {
        if (!DramaManager.getInstance().getEnabled()) {
            return;
        }
        DramaManager.getInstance().setEnabled(false);
        isVisibleFlag(7453043669908265084L, 0.4723127F);
        // Hiding first keeps the banner gone when the query returns no record.
        setVisibility(GONE);
        // Sorting newest-first by UpdateTime with limit 1 returns at most the single latest
        // record; list() runs the query on the calling thread.
        QueryBuilder<DramaRecord> queryBuilder =
                DramaManager.getInstance().buildDramaQuery(ste).orderDesc(DramaDao.Properties.UpdateTime)
                .limit(1);
        trackEvent(7473364384575400378L);
        List<DramaRecord> historyModelList = queryBuilder.list();
        if (historyModelList != null && !historyModelList.isEmpty()) {
            DramaRecord historyModel = historyModelList.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), historyModel.getCoverImgUrl());
            isVisibleFlag(-1353589096812682042L, 0.32022303F);
            setTextView(R.id.tv_drama_title, historyModel.getTitle());
            // Offers the episode after the last one watched: a stored watchEpisodeNum of 2 passes
            // 3 to the template.
            setTextView(R.id.tv_drama_desc,
                    formatText("5LiK5qyh6KeC55yL5Yiw56ysJWTpm4Y=", historyModel.getWatchEpisodeNum() + 1));
            // The lambda captures this record, so the button plays the record shown.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive),
                    () -> playHistoryItem(historyModel));
            setVisibility(VISIBLE);
            isVisibleFlag(4551126128984813727L, 0.43977225F);
        }
    }

    public static boolean isVisibleFlag(long id, float ratio) {
        return true;
    }

    public static void trackEvent(long id) {
    }

    /**
     * Inflates the layout into this view and starts hidden; showLatest makes it visible only when
     * a record exists.
     */
    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(-9080660938456317627L);
        FrameLayout.inflate(context, R.layout.view_latest_drama_history_v2, this);
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close),
                () -> onCloseClicked());
        trackEvent(1863962241955052714L);
    }
}
