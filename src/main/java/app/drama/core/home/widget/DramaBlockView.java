/*
 * A reusable overlay that blocks locked drama episodes and unlocks them with a rewarded video ad.
 * setBlockInfo loads the drama, the unlock threshold, the batch size and the stored unlock records
 * into the view's state, and isEpisodeLocked answers against that state. show binds the positive
 * button to an ad request for one episode. On a successful reward, recordUnlock stores each
 * episode of the batch through the DAO, adds it to the in-memory list and sends a statistics
 * event; the view then hides and notifies the player callback and the result listener.
 * setBlockInfo must run before a reward arrives, since recordUnlock reads drama and episodeCount.
 */
package app.drama.core.home.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import DramaListModel.DramaUnlockRecord;

import app.util4.ToastUtil;

import app.ads.reward.AdLoader;

import app.cache.expiry.DataMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

/**
 * 短剧解锁遮罩 View
 *
 * 同一个 View 通过 setBlockInfo() 可复用变更状态
 */
@Deprecated
public class DramaBlockView extends LifecycleFrameLayout {

    private DPDrama drama;
    /**
     * Every episode at or below this index counts as unlocked, whatever the list holds (see
     * isEpisodeLocked).
     */
    private int unlockIndex; // 已解锁到哪一集
    private int blockType;
    private int episodeCount; // 一次解锁多少集
    /**
     * Extra unlocked indices beyond unlockIndex, filled from records in setBlockInfo and by
     * recordUnlock; contains checks keep it free of duplicates, and getUnlockIndexList hands out
     * this live list.
     */
    private List<Integer> unlockIndexList;
    private BlockResultListener resultListener;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockIndexList = new ArrayList<>();
        FrameLayout.inflate(context, com.finedrama.newspringbrush.R.layout.view_drama_block, this);
        // The negative button only forwards to the listener's cancel; hiding the view is left to
        // the listener.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> handleCancel());
    }

    private void handleCancel() {
        BlockResultListener listener = this.resultListener;
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Unlocks episodeCount consecutive episodes from startIndex: startIndex 5 with episodeCount 3
     * gives 5, 6, 7 and the string ",5,6,7", trimmed by substring(1) to "5,6,7". Episodes already
     * in the list are not stored again but still appear in the statistics string; episodeCount
     * must be at least 1 for the substring step.
     */
    private void recordUnlock(int startIndex) {
        AbstractDao unlockRecordDao = DataMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao();

        String episodes = "";
        for (int i = 0; i < episodeCount; i++) {
            int ep = startIndex + i;

            episodes += "," + ep;
            if (!unlockIndexList.contains(ep)) {
                unlockIndexList.add(ep);
                DramaUnlockRecord entity = new DramaUnlockRecord();
                entity.setDramaId(drama.id); // 短剧 id
                entity.setIndex(ep);
                unlockRecordDao.insertOrReplace(entity);
            }
        }

        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id))
                .params("dramasGather2", episodes.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "")
                .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                .send();
    }

    /**
     * Adds the record's episode index unless present, so records repeating an index leave a single
     * entry.
     */
    private void addUnlockIndex(int groupId, DramaUnlockRecord entity) {
        if (!unlockIndexList.contains(entity.getIndex())) {
            unlockIndexList.add(entity.getIndex());
        }
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexList;
    }

    /**
     * Clears the list before loading records so a reused view carries no indices from an earlier
     * drama; null or empty records leave it empty. blockType 2 selects the full-screen button
     * label.
     */
    public void setBlockInfo(DPDrama drama, int unlockIndex, int episodeCount, int unlockType, List<DramaUnlockRecord> unlockRecords) {
        this.drama = drama;
        this.blockType = unlockType; // 解锁类型
        this.unlockIndex = unlockIndex; // 已解锁的集数
        this.episodeCount = episodeCount; // 一次解锁的集数
        this.unlockIndexList.clear(); // 已解锁的集数列表
        setTextViewFormat(R.id.tv_info, "55yL5r+A5Yqx6KeG6aKR6Kej6ZSBJWTpm4bliafmg4UK6K+35oyJ54Wn6aG65bqP6Kej6ZSB", episodeCount);
        setTextViewString(cn.widget.sdk.R.id.btn_positive, isFullUnlockType() ? "6KeC55yL5YWo5bGP6KeG6aKR" : "6KeC55yL5r+A5Yqx6KeG6aKR");

        if (unlockRecords != null && unlockRecords.size() > 0) {
            CollectionUtils.forAllDo(unlockRecords, (groupId, entity) -> addUnlockIndex(groupId, entity));
        }
    }

    public void setOnBlockResultListener(BlockResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Example: with unlockIndex 3 and list [6], episode 4 is locked while 2 and 6 are not.
     */
    public boolean isEpisodeLocked(int which) {
        return which > unlockIndex
                && !unlockIndexList.contains(which);
    }

    public void show(Activity activity, int indexToRead, IDPDramaListener.Callback callback) {
        setVisibility(View.VISIBLE);
        setClickable(true);
        // Rebinding on every show makes the click use the latest indexToRead and callback;
        // setClickable(true) keeps touches from reaching views beneath the overlay.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> requestUnlockAd(activity, indexToRead, callback));
    }

    private void requestUnlockAd(Activity activity, int index, IDPDramaListener.Callback callback) {
        // blockType is passed through as the kind of unlock ad to show.
        AdLoader.getInstance().showUnlockVideoWithCallback(activity, blockType,
                (success, msg) -> onRewardCallback(index, callback, success, msg));
    }

    private void onRewardCallback(int indexToRead, IDPDramaListener.Callback callback, boolean success, String msg) {
        handleRewardResult(success, indexToRead, callback);
    }

    /**
     * The unlock is recorded before hide and the player callback, so isEpisodeLocked already
     * reports the batch open when the player reacts. The listener gets the batch range, e.g.
     * indexToRead 5 and episodeCount 3 give onResult(true, 5, 8); on failure it gets (false, 0, 0)
     * after the toast.
     */
    private void handleRewardResult(boolean success, int indexToRead, IDPDramaListener.Callback callback) {
        if (success) {
            recordUnlock(indexToRead); // 记录已解锁
            hide();
            callback.onDramaRewardArrived();
            config.ConfigLoader.getInstance().reload();
        } else {
            ToastUtil.showToast("5peg5pWI5pKt5pS+");
        }
        if (resultListener != null) {
            resultListener.onResult(success, success ? indexToRead : 0,
                    success ? indexToRead + episodeCount : 0);
        }
    }

    private boolean isNoneUnlockType() {
        return blockType == -1;
    }

    private boolean isFullUnlockType() {
        return blockType == 2;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Receives the range of each reward attempt and the cancel taps from the negative button.
     */
    public interface BlockResultListener {
        void onResult(boolean success, int startExclusive, int endInclusive);
        void cancel();
    }
}
