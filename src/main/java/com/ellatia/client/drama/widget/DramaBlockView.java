/*
 * Shows a lock overlay over drama episodes and unlocks a run of episodes after a rewarded ad, with
 * side paths to a membership page or a recharge offer. setBlockInfo must run first: it stores the
 * drama identity, ad position, free limit and unlock count, fills the text and cover, and loads
 * stored unlock records into unlockedIndexes. show then binds the buttons, and isLocked and
 * tryShow decide visibility from freeLimit, that list and manager flags. A finished ad goes from
 * watchAdToUnlock to handleUnlockResult, which saves new indexes, hides the view and reports the
 * unlocked range through UnlockCallback.
 */
package com.ellatia.client.drama.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.drama.core.data.model.vip.option.MembershipOption;
import app.drama.playerdao.DramaUnlockRecordDao;
import app.ui.limitedad.LimitedAdRightsActivity;
import app.drama.member.MembershipPackageListActivity;
import bean.PackageListResponse;
import app.drama.switchmap.DramaSourceTypes;
import app.drama.DramaManager;
import app.drama.VipManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.util4.DateUtils2;
import app.util4.RequestBuilder;
import app.util4.ToastUtil;

import app.entity.DramaRecord;

import app.coin.menu.CoinCenterViewModel;
import app.entity.DramaUnlockRecord;

import app.ads.reward.AdLoader;

import config.ConfigLoader;

import app.cache.expiry.DataMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;
import app.common.library.ui.shape.RoundedImageView;

/**
 * 章节解锁遮罩视图
 * 用于显示锁定的章节遮罩层，提供解锁选项
 */
public class DramaBlockView extends LifecycleFrameLayout {

    private int sourceType;
    private int blockIndex;
    private int adPosition;
    /**
     * Indexes below this value are free unless the first-drama lock is set; see isLocked.
     */
    private int freeLimit;
    /**
     * Read once in the constructor; it picks the layout, decides whether the membership button is
     * bound, and changes the result of isLocked.
     */
    private boolean isMember;
    private String dramaId;
    private String dramaName;
    private String dramaType;
    /**
     * How many consecutive indexes one successful ad unlocks, starting at blockIndex.
     */
    private int unlockCount;
    /**
     * The callback from the last show call; tryShow reports to it when nothing is locked.
     */
    private UnlockCallback listener;
    /**
     * Indexes unlocked for this drama, loaded from storage in setBlockInfo and extended in
     * saveUnlockRecords; contains checks keep duplicates out.
     */
    private List<Integer> unlockedIndexes;

    /**
     * 获取已解锁的索引列表
     */
    public List<Integer> getUnlockIndexList() {
        // Returns the field itself, so callers see later unlocks, and any change they make to it
        // affects isLocked.
        return unlockedIndexes;
    }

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
        // Created before anything else so isLocked and getUnlockIndexList work even before
        // setBlockInfo has run.
        unlockedIndexes = new ArrayList<>();

        // 根据会员状态选择布局
        isMember = DramaManager.getInstance().getDramaHome();
        // The layout is chosen only here, so a later change to the getDramaHome flag does not
        // affect a view that already exists.
        int layoutRes = isMember ? com.finedrama.newspringbrush.R.layout.view_drama_block_4_membership
                : com.finedrama.newspringbrush.R.layout.view_drama_block;
        inflate(context, layoutRes, this);

        // 配置广告标识图标
        ImageView adIcon = findViewById(com.finedrama.newspringbrush.R.id.iv_desc);
        if (adIcon != null) {
            // Visibility is set inside the callback, so the icon is shown or hidden whenever
            // ConfigLoader invokes it rather than by this line directly.
            ConfigLoader.getInstance().checkEnabled(enabled -> {
                adIcon.setVisibility(enabled ? VISIBLE : GONE);
            });
        }
    }

    /**
     * 设置区块信息
     */
    public void setBlockInfo(DramaRecord info, int adPosition, int freeLimit, int unlockCount) {
        // Must run before show: watchAdToUnlock and saveUnlockRecords read the adPosition,
        // unlockCount, dramaId and sourceType set here.
        this.dramaId = info.getCompilationsId();
        this.dramaName = info.getTitle();
        this.dramaType = info.getClassifyId();
        this.sourceType = info.getSourceType();

        this.adPosition = adPosition;
        this.freeLimit = freeLimit;
        this.unlockCount = unlockCount;

        // 更新提示文本
        String adName = AdLoader.getInstance().describeCode(adPosition);
        TextView infoText = findViewById(R.id.tv_info);
        if (infoText != null) {
            // The info text is formatted with the ad position's description and the unlock count
            // as arguments.
            infoText.setText(formatText("55yLJXPop6PplIElZOmbhuWJp+aDhQror7fmjInnhafpobrluo/op6PplIE=", adName, unlockCount));
        }

        // Only the non-member layout has its positive button relabelled with the ad name here.
        if (!isMember) {
            ((TextView)findViewById(cn.widget.sdk.R.id.btn_positive)).setText(formatText("6KeC55yLJXM=", adName));
        }

        // 加载封面图
        RoundedImageView coverView = findViewById(cn.braretro.content.R.id.iv_image);
        if (coverView != null) {
            QfqImageUtil.load(coverView, info.getCoverImgUrl());
        }

        // 加载已解锁记录
        List<DramaUnlockRecord> unlockRecords = DramaManager.getInstance()
                .buildSourceQuery(DramaSourceTypes.fromType(sourceType))
                .where(DramaUnlockRecordDao.Properties.DramaId.eq(dramaId))
                .orderDesc(DramaUnlockRecordDao.Properties.Sequence).list();
        // Records are filtered by this drama and its source type; recordUnlock skips indexes
        // already present, so a repeated setBlockInfo call adds no duplicates.
        if (unlockRecords != null && unlockRecords.size() > 0) {
            CollectionUtils.forAllDo(unlockRecords, (idx, record) -> {
                recordUnlock(idx, record);
            });
        }
    }

    /**
     * The position argument supplied by forAllDo is ignored; only the record's own index is
     * stored.
     */
    private void recordUnlock(int index, DramaUnlockRecord record) {
        if (!unlockedIndexes.contains(record.getIndex())) {
            unlockedIndexes.add(record.getIndex());
        }
    }

    /**
     * 显示遮罩层
     */
    public void show(Activity activity, int blockIndex, UnlockCallback listener) {
        // Stored so that tryShow and handleUnlockResult can reuse the block index and listener
        // after show returns.
        this.blockIndex = blockIndex;
        this.listener = listener;

        setVisibility(VISIBLE);
        // A clickable overlay consumes touches, so views beneath it do not react while it is
        // shown.
        setClickable(true);

        // 充值按钮 - 跳转至充值页
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> jumpToRecharge(listener));

        // 开通会员按钮
        if (isMember) {
            // The listener is cancelled before the membership list opens, so the caller is not
            // left waiting for an unlock result.
            QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.newspringbrush.R.id.btn_membership), () -> {
                if (listener != null) listener.cancel();
                activity.startActivity(new Intent(activity, MembershipPackageListActivity.class));
            });
        }

        // 看广告解锁按钮
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () ->
                watchAdToUnlock(activity, blockIndex, listener));
    }

    /**
     * 尝试显示遮罩层
     */
    public void tryShow() {
        // Uses the index from the last show call; when it is not locked, the listener gets success
        // with a zero range instead of an unlock range.
        int nextBlock = blockIndex;
        if (isLocked(nextBlock)) {
            setVisibility(VISIBLE);
        } else {
            if (listener != null) {
                listener.onResult(true, 0, 0);
            }
        }
    }

    /**
     * 检查指定索引是否被锁定
     */
    public boolean isLocked(int index) {
        // Order matters: the verify flag and then the member-with-expired-VIP case both return
        // unlocked before the first-drama lock is consulted.
        if (DramaManager.getInstance().getVerifyDrama()) {
            return false;
        }

        if (isMember && VipManager.getInstance().isExpired()) {
            return false;
        }

        boolean firstDramaLock = DramaManager.getInstance().getFirstDramaLock();
        // Example with freeLimit 5: index 4 is open, while index 6 is locked unless 6 is in
        // unlockedIndexes; a set first-drama lock locks every index, free ones included.
        return firstDramaLock || (index >= freeLimit && !unlockedIndexes.contains(index));
    }

    /**
     * 隐藏遮罩层
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    private void jumpToRecharge(UnlockCallback listener) {
        // Cancel is sent first, so the listener hears it even when a zero balance means no request
        // is made.
        if (listener != null) listener.cancel();

        // 余额大于 0 时请求充值选项并跳转
        if (CoinCenterViewModel.getInstance().getCoinBalance() > 0) {
            // Only a positive coin balance triggers the request for recharge options of type 1.
            RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "ellatia/recharge-index")
                    .addParam("optionType", 1)
                    .execute(new HttpApi.RequestCallback<PackageListResponse>() {
                        @Override
                        public Class<PackageListResponse> getClazz() {
                            return PackageListResponse.class;
                        }

                        @Override
                        public void onSuccess(PackageListResponse response) {
                            // A null response or an empty option list ends here without opening
                            // any page.
                            if (response == null || !CollectionUtils.isNotEmpty(response.options)) return;
                            // 找到 optionType 为 1 的充值选项
                            MembershipOption chargeItem = CollectionUtils.find(response.options,
                                    option -> option.optionType == 1);
                            if (chargeItem != null) {
                                Bundle args = new Bundle();
                                args.putSerializable("chargeItem", chargeItem);
                                // Opens the offer page with the matching option passed as a
                                // serializable extra under the key chargeItem.
                                ActivityUtils.startActivity(args, LimitedAdRightsActivity.class);
                            }
                        }
                    });
        }
    }

    /**
     * 调用广告解锁
     */
    private void watchAdToUnlock(Activity activity, int blockIndex, UnlockCallback listener) {
        // The ad result callback both updates the daily watch counter and drives the unlock
        // outcome, using the adPosition stored by setBlockInfo.
        AdLoader.getInstance().showUnlockVideoWithCallback(activity, adPosition, (success, message) -> {
            // The counter is skipped for position -1, but the result is still handled below.
            if (adPosition != -1) {
                // 记录广告看完次数
                String cachedCount = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");

                // The cached value has the form "yyyy-MM-dd_N", and the count is read from the part
                // after the first underscore. If that part is missing, empty or not all digits, the
                // count falls back to 0, as does a value stored on another day. For example
                // "<today>_3" gives 3, and "<today>_4" is written back.
                String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
                int watchedCount = TextUtils.isEmpty(cachedCount) || !cachedCount.startsWith(today + "_") ? 0 :
                        (cachedCount.split("_").length > 1 && !TextUtils.isEmpty(cachedCount.split("_")[1])
                                && TextUtils.isDigitsOnly(cachedCount.split("_")[1].trim())) ?
                                Integer.valueOf(cachedCount.split("_")[1]) : 0;

                // Writes today's date with the incremented count, replacing any value left from an
                // earlier day.
                MMKV.defaultMMKV().encode("today_watch_ad_2_block_count",
                        DateUtils2.formatDate(new Date(), "yyyy-MM-dd") + "_" + (watchedCount + 1));
            }
            handleUnlockResult(success, blockIndex, listener);
        });
    }

    /**
     * 处理解锁结果
     */
    private void handleUnlockResult(boolean success, int blockIndex, UnlockCallback listener) {
        if (success) {
            // Saving comes before hide and the callback, so unlockedIndexes already holds the new
            // range when the listener runs.
            saveUnlockRecords(blockIndex);
            hide();

            ConfigLoader.getInstance().reload();

            // A successful unlock clears the first-drama lock, so isLocked falls back to the
            // free-limit rule for later indexes.
            if (DramaManager.getInstance().getFirstDramaLock()) {
                DramaManager.getInstance().setFirstDramaLock(false);
            }
        } else {
            ToastUtil.showEncodedToast("5peg5pWI5pKt5pS+");
        }

        if (listener != null) {
            // Example: blockIndex 10 and unlockCount 3 report onResult(true, 10, 13); a failure
            // reports (false, 0, 0).
            listener.onResult(success,
                    success ? blockIndex : 0,
                    success ? (unlockCount + blockIndex) : 0);
        }
    }

    private void saveUnlockRecords(int blockIndex) {
        AbstractDao dao = DataMigrator.getInstance().getDaoSession().getDramaEpisodeUnlockDao();
        String gatherSource = "";
        // Every index in the range goes into the report, but only indexes not yet in the list are
        // inserted; insertOrReplace replaces a stored row with the same key.
        for (int i = 0; i < unlockCount; i++) {
            int index = blockIndex + i;
            // Builds a list with a leading comma such as ",10,11,12"; substring(1) in the report
            // drops that first comma to give "10,11,12".
            gatherSource += "," + index;
            if (!unlockedIndexes.contains(index)) {
                unlockedIndexes.add(index);
                DramaUnlockRecord record = new DramaUnlockRecord();
                record.setDramaId(dramaId);
                record.setIndex(index);
                record.setSourceType(sourceType);
                dao.insertOrReplace(record);
            }
        }

        // 上报解锁事件
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather2", gatherSource.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", DramaSourceTypes.fromType(sourceType).getCode())
                .send();
    }

    /**
     * 解锁操作回调
     */
    public interface UnlockCallback {

        /**
         * 解锁结果回调
         * @param success 是否解锁成功
         * @param startIndex 解锁的起始索引，失败时为 0
         * @param endIndex 起始索引加解锁数量，失败时为 0
         */
        void onResult(boolean success, int startIndex, int endIndex);

        /**
         * 取消操作
         */
        void cancel();
    }
}
