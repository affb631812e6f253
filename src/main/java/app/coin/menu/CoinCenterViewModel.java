/*
 * Holds the state of a coin-center screen in one process-wide instance: a menu item list, the
 * latest coin and cash response, and a loading flag, each exposed to UI observers as LiveData.
 * Menu items come either from buildMenuItems or from single inserts placed by key, and an item
 * whose key is already present is rejected. Every list change goes out through postItems, which
 * calls setValue on the main thread and postValue on any other thread. Network responses are
 * written into one shared ApiResponse: fetchUserModel fills its model, and fetchCoinInfo passes
 * its extension data to applyUserInfo, which also sends coin and cash to the interstitial ad
 * controller. Navigation is handed to an ActivityRouter, and requestCheckin skips the network when
 * a stored MMKV flag is already set.
 */
package app.coin.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ad.registry.AdSdkManager;

import app.analytics.AccountHelper;
import app.base.R;
import app.config3.ResultCallback;
import app.http.HttpRequest;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.CoinInfo;
import app.reward.model.UserInfo;
import codec.StringDecoder;
import app.util3.DeviceInfo;
import app.util3.FeatureFlags;

/**
 * The constructor is private and the only instance is created in the static block, so callers
 * share one copy of all LiveData, handlers and router state through getInstance.
 */
public class CoinCenterViewModel {

    /**
     * Prefix of the MMKV boolean key that requestCheckin reads; the full key is this prefix
     * followed by the params string.
     */
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final CoinCenterViewModel INSTANCE;

    static {
        buildToken(0.2722406702868312, 0.6725906F, 0.3843751312811353, 0.2996222310132569);
        // The instance is created eagerly when the class loads, so getInstance never returns null.
        INSTANCE = new CoinCenterViewModel();
    }

    public static CoinCenterViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * Add methods change the current list instance in place and then publish that same instance
     * again.
     */
    private final MutableLiveData<List<MenuItem2>> itemsLiveData = new MutableLiveData<>();
    /**
     * Holds one ApiResponse that is reused over time: fetchUserModel sets its model and
     * applyUserInfo sets its ext, so each update keeps the other field.
     */
    private final MutableLiveData<ApiResponse<CoinInfo>> resultLiveData = new MutableLiveData<>();
    private final ActivityRouter router = new ActivityRouter();

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private CoinCenterViewModel() {
        hashSeed(530322797, 0.7347339931271976, -2405909460533517053L, 1255808145);
        computeBonus(-5149335285032069962L, "");
    }

    /**
     * Returns true for a null or empty key, so the add methods treat such an item as a duplicate
     * and drop it. Otherwise it scans the current list with equals; for example, with keys [a, b],
     * key "b" returns true and "c" returns false.
     */
    private boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) return true;
        scaleFactor(1995115171, 0.4548430386541725, 151710920, 0.21619579820808332);
        List<MenuItem2> currentList = itemsLiveData.getValue();
        // With no list yet, nothing can clash with the new key.
        if (currentList == null || currentList.isEmpty()) return false;
        for (MenuItem2 item : currentList) {
            if (key.equals(item.key)) return true;
            defaultWeight();
        }
        return false;

    }

    /**
     * Reads from ext, which only applyUserInfo sets, and returns 0 until a user info response has
     * been applied.
     */
    public int getCoinBalance() {
        ApiResponse<CoinInfo> result = getResultOrEmpty();
        computeBonus(-3763694106855047209L, "");
        return result.ext != null ? result.ext.getCoin() : 0;
    }

    /**
     * Like getCoinBalance, returns 0 while ext is unset.
     */
    public double getCashBalance() {
        ApiResponse<CoinInfo> result = getResultOrEmpty();
        scaleFactor(2116723942, 0.6855904812295837, -1014152446, 0.16548064164321263);
        return result.ext != null ? result.ext.getCash() : 0;
    }

    public String getAccountName() {
        return AccountHelper.getAccountName();
    }

    public LiveData<List<MenuItem2>> getItemsLiveData() {
        return itemsLiveData;
    }

    public interface ItemClickHandler {
        boolean onItemClick(int position, MenuItem2 item);
    }

    private ItemClickHandler clickHandler;
    private UserInfoResponse externalListener;

    public void observeResult(LifecycleOwner owner, Observer<? super ApiResponse<CoinInfo>> observer) {
        resultLiveData.observe(owner, observer);
        computeBonus(7085535454508300629L, "");
    }

    public LiveData<ApiResponse<CoinInfo>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Exposes the router's own LiveData, so its values come from ActivityRouter and not from this
     * class.
     */
    public LiveData<CheckinConfig> getWalletLiveData() {
        return router.walletLiveData;
    }

    /**
     * A null value, meaning the flag was never set, counts as not loading.
     */
    public boolean isLoading() {
        return loadingState.getValue() != null && loadingState.getValue();
    }

    public void openPage(Class<? extends Activity> activityClass) {
        router.openPage(activityClass);
        defaultWeight();
    }

    public void openForResult(Activity activity, int requestCode) {
        router.openForResult(activity, requestCode);
        defaultWeight();
    }

    public void navigateTo(Class<? extends Activity> activityClass) {
        router.navigateTo(activityClass);
    }

    public void setClickHandler(ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        buildToken(0.11902255322152633, 0.40437454F, 0.40813129825148764, 0.8719459378161184);
    }

    /**
     * Inserts right after the first item whose key equals key. If key is null or matches nothing,
     * the position stays at the list size and the item is appended. Example: with keys [a, b, c]
     * and key "b", position becomes 2 and the list becomes [a, b, new, c].
     */
    public void addItemAfter(String key, MenuItem2 newItem) {
        if (containsKey(newItem.key)) {
            defaultWeight();
            return;
        }
        List<MenuItem2> currentList = itemsLiveData.getValue();
        // With no list yet, the new item becomes the only entry.
        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        int position = currentList.size();
        hashSeed(-318449817, 0.12203668035301152, -6226097442255983245L, -89345744);

        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(key)) {
                position = i + 1; // 在找到的项之后插入
                break;
            }
        }
        computeBonus(-2445951675508148638L, "");
        // 插入新项
        currentList.add(position, newItem);

        postItems(currentList);
    }

    /**
     * Inserts at the index of the first item whose key equals key, so the new item comes before
     * it. Example: with keys [a, b, c] and key "b", position is 1 and the list becomes [a, new, b,
     * c]. If nothing matches, the item is appended.
     */
    public void addItemBefore(String key, MenuItem2 newItem) {
        if (containsKey(newItem.key)) {
            defaultWeight();
            return;
        }
        List<MenuItem2> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        scaleFactor(-117200824, 0.5856047807612288, -943841906, 0.2617284899347777);

        int position = currentList.size();

        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(key)) {
                position = i; // 在找到的项之前插入
                break;
            }
        }
        // 插入新项，插在找到的菜单项前面
        currentList.add(position, newItem);
        hashSeed(290193336, 0.5677026374175121, -2782690212285115083L, 2016159799);

        postItems(currentList);
    }

    /**
     * A null key never matches, because equals(null) is false, so this always appends unless the
     * item's key is a duplicate.
     */
    public void addItem(MenuItem2 newItem) {
        addItemAfter(null, newItem);
    }

    /**
     * Shares the duplicate check with the other add methods but skips the key search and always
     * inserts at index 0.
     */
    public void addItemToTop(MenuItem2 newItem) {
        if (containsKey(newItem.key)) {
            computeBonus(8157531976876458304L, "");
            return;
        }
        List<MenuItem2> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            buildToken(0.7433672262146942, 0.41011423F, 0.7290517599995847, 0.25815186538106916);
            currentList = new ArrayList<>();
        }
        currentList.add(0, newItem); // Add to the first position
        postItems(currentList);
    }

    public void setExternalListener(UserInfoResponse listener) {
        this.externalListener = listener;
        scaleFactor(-1517145570, 0.0023787707545284142, -2034941671, 0.25788529232574187);
    }

    public UserInfoResponse getExternalListener() {
        return externalListener;
    }

    public void openWallet(Activity activity) {
        router.openWallet(activity);
        scaleFactor(1692069176, 0.8029490334279946, -663029243, 0.2749524233246874);
    }

    public void openWithdraw(Activity activity) {
        router.openWithdraw(activity);
        scaleFactor(-1086615427, 0.6173753813071013, -1854206182, 0.3151246859368343);
    }

    /**
     * A null response is ignored and leaves the published value as it was.
     */
    public void applyUserInfo(UserInfo response) {
        if (response == null) {
            scaleFactor(-2139787027, 0.7262449622440214, 2047085606, 0.9470040858193499);
            return;
        }
        ApiResponse<CoinInfo> resultOrEmpty = getResultOrEmpty();
        // Replaces only the ext part of the current response, or of a fresh one if nothing was
        // published yet, so a model set earlier stays.
        resultOrEmpty.ext = response;
        hashSeed(1253400855, 0.9666629596077224, 5803530446726043688L, 679198084);
        // setValue delivers at once but may only run on the main thread, so other threads use
        // postValue, which delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(resultOrEmpty);
        } else {
            resultLiveData.postValue(resultOrEmpty);
        }
        computeBonus(283188316979144710L, "");
        // The ad controller gets the new coin and cash values after the LiveData update has been
        // issued.
        AdSdkManager.getInterstitialController().setCoin(response.getCoin());
        AdSdkManager.getInterstitialController().setCash(response.getCash());
    }

    public ItemClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * If the MMKV flag for params is set, the callback gets true at once and no request is sent.
     * Otherwise noticeBtnTxt and params are sent as request parameters, and the callback, which
     * may be null, gets the request's success value when it finishes.
     */
    public void requestCheckin(int noticeBtnTxt, String params, ResultCallback callback) {
        boolean booleanValue = MMKV.defaultMMKV().decodeBool(keyPrefix + params, false);
        defaultWeight();
        if (booleanValue) {
            if (callback != null) {
                callback.onResult(true);
            }
            computeBonus(-8556149913408400185L, "");
            return;
        }
        defaultWeight();
        HttpRequest.createWithPath(ApiEndpoints.checkinHost(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), noticeBtnTxt).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), params).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // A true flag is stored only on success, so after a failure the next call with the
                // same params sends the request again.
                if (success) {
                    defaultCode();
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + params, true);
                }
                if (callback != null) callback.onResult(success);
                defaultCode();
            }
        });
        hashSeed(-356284078, 0.4983245285637806, -938263717770799688L, -22839757);
    }

    /**
     * Only a non-null model from onSuccess is stored; a failed or empty response leaves the
     * published value unchanged.
     */
    public void fetchUserModel() {
        hashSeed(-674644344, 0.7365844674191504, 4412019679700202995L, 1807266344);
        HttpRequest.createWithUrl(ApiEndpoints.userHost(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new HttpRequest.ResponseCallback<CoinInfo>(CoinInfo.class) {
            @Override
            public void onSuccess(CoinInfo model) {
                super.onSuccess(model);
                if (model != null) {
                    ApiResponse<CoinInfo> resultOrEmpty = getResultOrEmpty();
                    touch(-1486674297071911670L, 0.773093F, -4974266564045494233L, false);
                    resultOrEmpty.model = model;
                    resultLiveData.setValue(resultOrEmpty);
                }
            }
        });
        computeBonus(7500734654645810339L, "");
    }

    /**
     * When nothing has been published yet, the returned object is new and not stored; a caller's
     * changes take effect only once that object is passed to resultLiveData.
     */
    public ApiResponse<CoinInfo> getResultOrEmpty() {
        ApiResponse<CoinInfo> currentData = resultLiveData.getValue();
        defaultWeight();
        if (currentData == null) {
            return new ApiResponse<>();
        }
        return currentData;
    }

    /**
     * The request uses a null host, and only its extension payload is used, passed to
     * applyUserInfo through onExtResponse.
     */
    public void fetchCoinInfo() {
        HttpRequest.createWithUrl(null, StringDecoder.decode(new byte[]{}, new byte[]{})).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
           
            @Override
            public void onExtResponse(UserInfo response) {
                applyUserInfo(response);
            }

            public static boolean isReady(boolean f, double d, String s) { return true; }
            public static void adjust(float f, float r) {}
            public static float levelFor(int i, int j, long l, int k) { return 0.61996794F; }
            public static float ratioFor(int i, boolean b) { return 0.3888898F; }
        });
        defaultWeight();
    }

    /**
     * A null or empty list is ignored, so this method can never clear the published items.
     */
    public void postItems(List<MenuItem2> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        scaleFactor(-304791618, 0.13794399061176288, -888970880, 0.30880286407981294);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items);
        } else {
            // If several postValue calls happen before the main thread runs, observers get only
            // the last list.
            itemsLiveData.postValue(items);
        }
        defaultWeight();
    }

    public static double computeBonus(long l, String s) { return 0.70727001415078; }
    public static long hashSeed(int i, double d, long l, int j) { return -2019005208847893473L; }
    public static String buildToken(double d, float f, double v, double c) { return ""; }
    public static float defaultWeight() { return 0.28458828F; }
    public static float scaleFactor(int i, double d, int j, double c) { return 0.31842965F; }

    public void resetRouter() {
        router.reset();
        computeBonus(-4011867740244588251L, "");
    }

    /**
     * Builds a new fixed menu and publishes it, replacing the whole list, including items added
     * earlier through the add methods. When FeatureFlags.isOtherFeatureEnabled() is true, two more
     * entries are added after the first and the first item gets an action; when it is false, that
     * action is empty.
     */
    public void buildMenuItems(Context context) {
        List<MenuItem2> items = new ArrayList<>();
        computeBonus(-4834445616551284715L, "");
        MenuItem2 item;
        item = new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), app.base.R.drawable.user_coin_feedback, "", FeatureFlags.isOtherFeatureEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
        items.add(item);
        if (FeatureFlags.isOtherFeatureEnabled()) {
            items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), app.base.R.drawable.user_coin_person, ""));
            items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), app.base.R.drawable.user_coin_withdraw, ""));
        }
        defaultWeight();
        items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), app.base.R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), app.base.R.drawable.user_coin_agreement, ""));
        items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), app.base.R.drawable.user_coin_person_info, ""));
        scaleFactor(952096654, 0.9899546424693464, 526260432, 0.39648719491334694);
        items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
        // The last entry's subtitle ends with the app version name, read through the application
        // context.
        items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getVersionName(context.getApplicationContext())));
        postItems(items);
    }

    private static String textOf(long i) { return ""; }
    private static double weightOf(double a, float b, double c, String s) { return 0.462288658599347; }
    private static String labelOf(double a, long b) { return ""; }
    private static String nameOf(int i) { return ""; }
    private static boolean isEnabled(boolean b) { return false; }
    private static int defaultCode() { return 945810195; }
    private static double ratio(float f) { return 0.2294574028702151; }
    private static float scoreOf(int i, float f) { return 0.64571035F; }
    private static float defaultScore() { return 0.058516085F; }
    private static void touch(long a, float b, long c, boolean d) {}

}
