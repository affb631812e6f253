/*
 * Keeps the current member info in LiveData for observers, decides when to fetch it again, and
 * records which drama source types the dynamic configuration enables. fetchMemberInfo requests
 * member info and passes a successful result to updateMemberInfo, which records the fetch time and
 * sets how long a VIP result stays current. refreshIfNeeded uses that time, the cached value and
 * the forceRefresh flag to decide whether to fetch. Until parseSourceTypes has run, getSourceTypes
 * returns an empty string.
 */
package app.drama;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.switchmap.DramaSourceTypes;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.util4.LazyValue;
import app.util4.RequestBuilder;

import app.member.RewardInfo;

public class VipManager {

    private static final LazyValue<VipManager> instanceFactory = new LazyValue<VipManager>() {
        @Override
        public VipManager create() {
            return new VipManager();
        }
    };

    public static VipManager getInstance() {
        return instanceFactory.getValue();
    }

    /**
     * Holds the latest non-null member info; it stays null until the first successful update.
     */
    private MutableLiveData<RewardInfo> memberInfoLiveData = new MutableLiveData<>();
    /**
     * Elapsed-realtime milliseconds of the last update; with cacheDuration it sets the window that
     * isExpired checks.
     */
    private long lastFetchTime;
    /**
     * Milliseconds a VIP result stays current; zero after a non-VIP result.
     */
    private long cacheDuration;
    /**
     * The comma-separated codes from the last parse, kept for hasSourceType.
     */
    private List<String> sourceTypeList;
    /**
     * Display strings of the recognized source types joined by commas, or UNDEFINE's string when
     * none were recognized.
     */
    private String sourceTypeNames = "";

    /**
     * Appends a comma and the type's string: ALL and MIX both append MIX's string, so that string
     * can appear twice, and unrecognized codes add nothing.
     */
    private void parseSourceType(int index, String sourceType) {
        DramaSourceTypes.SourceTypeEnum type = DramaSourceTypes.parse(sourceType);
        if (type != null) {
            switch (type) {
                case ALL:
                case MIX:
                    sourceTypeNames = sourceTypeNames + "," + DramaSourceTypes.SourceTypeEnum.MIX.getTypeStr();
                    break;
                default:
                    sourceTypeNames = sourceTypeNames + "," + type.getTypeStr();
                    break;

            }
        }
    }

    // 通知成员信息更新
    public void observe(LifecycleOwner owner, Observer<RewardInfo> observer) {
        memberInfoLiveData.observe(owner, observer);
    }

    // 获取当前成员信息
    public RewardInfo getValue() {
        return memberInfoLiveData.getValue();
    }

    /**
     * True while fewer than cacheDuration ms have passed since the last update, so a 60000 ms
     * duration gives true for the first minute; with cacheDuration 0 it is always false, because
     * elapsed time is never negative.
     */
    public boolean isExpired() {
        // 使用 cacheDuration
        long currentTime = SystemClock.elapsedRealtime();
        return currentTime - lastFetchTime < cacheDuration;
    }

    public String getSourceTypes() {
        return sourceTypeNames;
    }

    /**
     * True when any parsed code equals ALL's code or the given type's code; find gives null when
     * nothing matches, and isEmpty turns that into false.
     */
    public boolean hasSourceType(DramaSourceTypes.SourceTypeEnum type) {
        return !TextUtils.isEmpty(CollectionUtils.find(sourceTypeList, s ->
                DramaSourceTypes.SourceTypeEnum.ALL.getCode().equals(s) ||
                        s.equals(type.getCode())));
    }

    /**
     * Once set to true, every refreshIfNeeded call fetches until setForceRefresh(false) is called.
     */
    private boolean forceRefresh;

    public void setForceRefresh(boolean force) {
        forceRefresh = force;
    }

    /**
     * On error the stored info and timestamps stay unchanged and the callback gets null, which
     * PayHelper's polling treats as not VIP.
     */
    public void fetchMemberInfo(DramaManager.Callback2<RewardInfo> callback) {
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/member-info")
                .execute(new HttpApi.RequestCallback<RewardInfo>() {
                    @Override
                    public Class<RewardInfo> getClazz() {
                        return RewardInfo.class;
                    }

                    @Override
                    public void onSuccess(RewardInfo result) {
                        updateMemberInfo(result);
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    public void updateMemberInfo(RewardInfo result) {
        // A null result returns early, so it never clears the cached info or its timestamp.
        if (result == null) return;
        lastFetchTime = SystemClock.elapsedRealtime();
        // durationSeconds becomes milliseconds, so 3600 gives 3,600,000; multiplying by 1000L
        // makes the product a long.
        cacheDuration = result.vip ? result.durationSeconds * 1000L : 0;
        // LiveData.setValue must run on the main thread, so other threads use postValue, which
        // delivers the value later on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            memberInfoLiveData.setValue(result);
        } else {
            memberInfoLiveData.postValue(result);
        }
    }

    // 移除监听器
    public void removeObserver(LifecycleOwner owner) {
        memberInfoLiveData.removeObservers(owner);
    }


    /**
     * 判断当前是否过期，如果过期需要刷新会员信息
     */
    public void refreshIfNeeded() {
        RewardInfo value = memberInfoLiveData.getValue();
        // Fetches when forced, or when the cached info is VIP and isExpired() is false, meaning
        // its duration has passed; info that is missing or non-VIP is not fetched again here.
        if (forceRefresh ||
                (value != null && value.vip && !isExpired())) {
            fetchMemberInfo(null);
        }
    }

    public void parseSourceTypes(Map<String, Object> dynData) {
        // A null map, a missing key or empty text returns early and keeps the previous source
        // types.
        String types = dynData != null && dynData.containsKey("dramasSource") ? String.valueOf(dynData.get("dramasSource")) : null;
        if (TextUtils.isEmpty(types)) return;
        sourceTypeNames = "";
        // split keeps empty entries in the middle and drops trailing ones, so "a,,b," gives [a,
        // "", b].
        sourceTypeList = CollectionUtils.newArrayList(types.split(","));
        CollectionUtils.forAllDo(sourceTypeList, (index, input) -> {
            parseSourceType(index, input);
        });
        if (!TextUtils.isEmpty(sourceTypeNames)) {
            // Removes the leading comma that every appended entry starts with, so ",X,Y" becomes
            // "X,Y".
            sourceTypeNames = sourceTypeNames.substring(1);
        } else {
            sourceTypeNames = DramaSourceTypes.SourceTypeEnum.UNDEFINE.getTypeStr();
        }
    }
}
