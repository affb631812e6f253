/*
 * Overlay that blocks a run of locked episodes and unlocks them after a rewarded ad. setBlockInfo
 * stores the block start, size and ad type and seeds unlockIndexList from stored unlock rows; show
 * then binds the positive button to play the ad for the given episode. On a successful reward the
 * block's episodes from the current episode index are saved and reported, the overlay hides and
 * the reward listener fires, while the result listener hears successes, failures and cancels.
 */
package app.drama.main.feature.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.switchmap.DramaSourceTypes;
import app.drama.core.home.widget.DramaBlockView;
import app.ads.reward.AdLoader;
import app.cache.expiry.DataMigrator;
import app.db.Contact;
import app.util4.ToastUtil;
import model.DramaEpisode;
import model.DramaItem;
import config.ConfigLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

@Deprecated
public class UnlockBlockView extends LifecycleFrameLayout {

    /**
     * First episode index the block covers; indexes below it are never unlockable.
     */
    private int unlockIndex;

    private int blockCount;
    /**
     * Episode indexes already unlocked, kept free of duplicates by both addUnlockIndex and
     * reportUnlock.
     */
    private List<Integer> unlockIndexList;

    private int unlockAdType;

    private DramaEpisode drama;
    private DramaItem blockInfo;
    private DramaBlockView.BlockResultListener resultListener;

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockIndexList = new ArrayList<>();
        inflate(context, com.finedrama.newspringbrush.R.layout.view_drama_block, this);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> cancelBlock());
    }

    private void cancelBlock() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    private void onUnlockResult(boolean result, int index, RewardArrivedListener listener) {
        // On success the rows are written and reported before hiding and notifying, then the
        // config is reloaded.
        if (result) {
            reportUnlock(index);

            hide();

            listener.onDramaRewardArrived();
            ConfigLoader.getInstance().reload();
        } else {
            // A failed ad only shows a toast; the overlay stays visible so the user can retry.
            ToastUtil.showEncodedToast("5peg5pWI5pKt5pS+");
        }
        if (resultListener != null) {
            // The third argument is blockCount plus index, e.g. an index of 6 with a block of 3
            // gives 9.
            resultListener.onResult(result, index, blockCount + index);
        }
    }

    private void requestUnlock(Activity activity, RewardArrivedListener listener) {
        // The ad callback receives the ad result and error text, and only the result is used.
        AdLoader.getInstance().showUnlockVideoWithCallback(activity, unlockAdType, (result, errorInfo) -> {
            onUnlockCallback(listener, result, errorInfo);
        });
    }

    private void onUnlockCallback(RewardArrivedListener listener, boolean result, String errorInfo) {
        // Reads drama, so show must have run before the ad completes.
        onUnlockResult(result, drama.episodeIndex, listener);
    }


    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexList;
    }

    public void setBlockInfo(DramaItem blockInfo, int blockIndex, int blockCount, int unlockAdType, List<Contact> unlockInfo) {
        this.blockInfo = blockInfo;
        this.unlockAdType = unlockAdType;
        this.unlockIndex = blockIndex;
        this.blockCount = blockCount;
        // Cleared so unlocks from a previous block are not carried over before reseeding from
        // unlockInfo.
        unlockIndexList.clear();

        String adName = AdLoader.getInstance().describeCode(unlockAdType);
        setTextViewFormat(R.id.tv_info, "55yLJXPop6PplIElZOmbhuWJp+aDhQror7fmjInnhafpobrluo/op6PplIE=", adName, blockCount);
        setTextViewFormat(cn.widget.sdk.R.id.btn_positive, "6KeC55yLJXM=", adName);

        // A null or empty unlockInfo leaves the list empty.
        if (unlockInfo != null && unlockInfo.size() > 0) {
            CollectionUtils.forAllDo(unlockInfo, (index, contact) -> addUnlockIndex(index, contact));
        }
    }

    private void addUnlockIndex(int index, Contact contact) {
        // Each stored level is an unlocked episode index; repeated levels are added once.
        if (!unlockIndexList.contains(contact.getLevel())) {
            unlockIndexList.add(contact.getLevel());
        }
    }

    public void setOnBlockResultListener(DramaBlockView.BlockResultListener resultListener) {
        this.resultListener = resultListener;
    }


    /**
     * Must follow setBlockInfo, since a successful unlock reads blockInfo and blockCount.
     */
    public void show(Activity activity, DramaEpisode drama, RewardArrivedListener listener) {
        this.drama = drama;
        setVisibility(VISIBLE);
        setClickable(true);

        // Rebound on each show so the ad request uses the latest activity and listener.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> requestUnlock(activity, listener));
    }

    /**
     * Walks blockCount indexes from startIndex, e.g. 4 with count 3 checks 4, 5, 6. Each index
     * not yet in the list is added and a row is written with insertOrReplace. Every gather entry
     * starts with a comma, which substring(1) drops before reporting.
     */
    private void reportUnlock(int startIndex) {
        // 本地不存在的单集才新增
        StringBuilder gather = new StringBuilder();
        // Unlock rows are saved as Contact entities, with level holding the episode index and name
        // holding the drama id.
        AbstractDao episodeDao = DataMigrator.getInstance().getDaoSession().getCdpDramaUnlockRecordDao();
        for (int i = 0; i < blockCount; i++) {
            int index = startIndex + i;
            if (!unlockIndexList.contains(index)) {
                gather.append(",").append(index);
                unlockIndexList.add(index);
                Contact contact = new Contact();
                contact.setName(blockInfo.dramaId);
                contact.setCity(drama.episodeId);
                contact.setEmail(drama.episodeTitle);
                contact.setLevel(index);
                contact.setPhone(drama.episodeUrl);
                contact.setStreet(drama.episodeType);
                contact.setZip(drama.coverUrl);
                episodeDao.insertOrReplace(contact);
            }
        }
        // Reports the drama id, the comma-joined list of newly unlocked indexes, the title, type
        // and the DRAMA_CDP source code.
        QfqStatistics.create("unlockdramas_function").
                params("dramasId", blockInfo.dramaId).
                params("dramasGather2", gather.substring(1)).
                params("dramasName1", blockInfo.title).
                params("dramasType", blockInfo.getType()).
                params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode()).
                send();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * With unlockIndex 3 and list [4], index 2 is false, 3 is true and 4 is false.
     */
    public boolean isUnlockable(int index) {
        return index >= unlockIndex && !unlockIndexList.contains(index);
    }

    public interface BlockResultListener {
        void cancel();

        void onResult(boolean result, int unlockIndex, int blockCount);
    }

    public interface RewardArrivedListener {
        void onDramaRewardArrived();
    }
}
