/*
 * Builds an abstract task-menu screen: the subclass supplies the layout and cached rows, and this
 * class fills a RecyclerView, shows ads and adds up to two server-provided task rows. onCreateView
 * runs in a fixed order: it inflates the view, reads the timing and ad ids, binds the list, lets
 * the subclass set up views, then starts ads and the task fetch. Two flags, adShowAllowed and
 * adRequestAllowed, throttle the ads. loadAd clears them, and delayed Handler callbacks set them
 * back.
 */
package app.checkin.base.packet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.display.AdDisplayManager;
import app.analytics.AccountHelper;
import app.checkin.base.R;
import app.coin.menu.ApiEndpoints;
import app.coin.menu.CoinCenterViewModel;
import app.coin.menu.MenuItem2;
import app.http.HttpRequest;
import app.sdk.core.login.LoginManager;
import app.reward.model.ActionItem;
import app.ui.holder.InfoViewHolder;
import app.util3.FeatureFlags;
import app.util3.ViewTracker;
import settings.PermissionActivity;
import settings.SettingsActivity;
import ad.registry.InterstitialAdController;
import codec.StringDecoder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must provide the content layout, setupViews and loadCachedTasks. They may override
 * the row layout, onBindTaskItem and onUnknownAction.
 */
public abstract class TaskFragment extends QfqBaseFragment {

    // 配置参数键名
    public static final String KEY_REFRESH_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SLOT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SOURCE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private View rootView;
    private String adSourceId;
    private String adSlotId;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * lastClickTime and clickCount track a run of quick taps on one menu key; a gap over 800 ms
     * starts a new run.
     */
    private long lastClickTime = 0L;
    private long clickCount = 0L;
    private List<MenuItem2> taskList = new ArrayList<>();
    /**
     * Milliseconds the express ad stays blocked after it is shown.
     */
    private int refreshIntervalMs;
    /**
     * Milliseconds the interstitial stays blocked after it is dismissed or fails; -1 disables the
     * interstitial.
     */
    private int delayMs;
    private boolean adShowAllowed = true;
    private boolean adRequestAllowed = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * all delayed flag resets run there.
     */
    private Handler handler = new Handler();
    public abstract int getContentLayoutId();


    /**
     * Argument values are in seconds and are clamped to at least 60, then converted. For example,
     * 30 becomes 60000 ms and 120 becomes 120000 ms. Saved-state values are already in
     * milliseconds, so they are used as they are.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // 从保存的状态恢复数据
            refreshIntervalMs = savedInstanceState.getInt(KEY_REFRESH_INTERVAL);
            delayMs = savedInstanceState.getInt(KEY_DELAY);
            // adRequestAllowed is not saved itself, so it is derived again from delayMs, where -1
            // means disabled.
            adRequestAllowed = delayMs != -1;
            adSlotId = savedInstanceState.getString(KEY_AD_SLOT_ID);
            adSourceId = savedInstanceState.getString(KEY_AD_SOURCE_ID);
        } else {
            // 从 Arguments 读取参数
            Bundle args = getArguments();
            if (args != null) {
                // getInt returns 0 when the key is absent, so a missing interval still gives 60 *
                // 1000 ms.
                refreshIntervalMs = Math
                        .max(args.getInt(KEY_REFRESH_INTERVAL), 60) * 1000;
                // A missing delay yields -1. That value skips the conversion below and turns the
                // interstitial off for good.
                delayMs = args.getInt(KEY_DELAY, -1);
                adSlotId = args.getString(KEY_AD_SLOT_ID);
                adSourceId = args.getString(KEY_AD_SOURCE_ID);
                if (delayMs != -1) {
                    delayMs = Math.max(delayMs, 60) * 1000;
                } else {
                    adRequestAllowed = false;
                }
            } else {
                // With no arguments, both timers default to one minute and adRequestAllowed keeps
                // its initial true.
                refreshIntervalMs = 60 * 1000;
                delayMs = 60 * 1000;
                adSlotId = StringDecoder.decode(new byte[]{}, new byte[]{});
                adSourceId = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first, because the findViewById wrapper returns null until it
        // exists and every later step looks views up through it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initRecyclerView();
        setupViews();
        // loadAd runs after the parameter read above, because it uses adSlotId, adSourceId and the
        // two intervals.
        loadAd();
        fetchTaskList();
        return rootView;
    }

    public abstract void setupViews();

    @Override
    public void onDestroyView() {
        // Removes pending flag-reset callbacks so they cannot fire after the view is gone.
        super.onDestroyView();
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(final boolean isRefresh) {
        super.onFragmentVisible(isRefresh);
        // Ads are requested again only when the base class reports a refresh; the first load comes
        // from onCreateView.
        if(isRefresh){
            loadAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the millisecond values, which is why the restore path does not multiply them
        // again.
        outState.putInt(KEY_REFRESH_INTERVAL, refreshIntervalMs);
        outState.putInt(KEY_DELAY, delayMs);
        outState.putString(KEY_AD_SLOT_ID, adSlotId);
        outState.putString(KEY_AD_SOURCE_ID, adSourceId);
        super.onSaveInstanceState(outState);
    }

    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        // Returns null before onCreateView has inflated the layout.
        return null;
    }

    @LayoutRes
    public int getTaskItemLayoutId() {
        // Whatever layout is returned must contain moreIv and moreTv, because the adapter's
        // binding looks both up on every row.
        return R.layout.layout_usercenter_setting_item;
    }

    private void loadAd() {
        try {
            // Does nothing unless the fragment is attached, the layout has an advertIv view and
            // the feature flag is on. Any exception, such as advertIv not being a FrameLayout, is
            // caught and logged below.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null || !FeatureFlags.isOtherFeatureEnabled()) {
                return;
            }
            // After the express ad is shown, it is blocked for refreshIntervalMs. It reappears
            // only when loadAd is called again after that, since no timer calls loadAd itself.
            if (adShowAllowed){
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.advertIv);
                adContainer.setVisibility(View.VISIBLE);
                AdDisplayManager.showExpressAd(getActivity(), adContainer, adSlotId, null);
                scheduleAdAllow();
            }
            // The flag is cleared before the interstitial is requested so repeated calls cannot
            // stack requests. It is re-armed only through onDismiss or onError, because onAdShow
            // and onAdClicked do nothing.
            if (isVisible && adRequestAllowed) {
                adRequestAllowed = false;
                AdDisplayManager.showInteraction(getActivity(), 2, adSourceId, true, new InterstitialAdController.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        scheduleAdRequest();
                    }

                    @Override
                    public void onError(int code, String message) {
                        scheduleAdRequest();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安排下次允许展示广告
     */
    private void scheduleAdAllow() {
        adShowAllowed = false;
        // 安排下次刷新
        handler.postDelayed(this::allowAdShow, refreshIntervalMs);
    }

    private void allowAdShow() {
        adShowAllowed = true;
    }

    private void scheduleAdRequest() {
        // A negative delay (the -1 case) leaves adRequestAllowed false, so no further interstitial
        // is requested.
        if (delayMs < 0) return;
        // 安排下次刷新
        adRequestAllowed = false;
        handler.postDelayed(this::enableAdRequest, delayMs);
    }

    private void enableAdRequest() {
        adRequestAllowed = true;
    }


    private void initRecyclerView() {
        // The shared view model supplies the items when no cache exists, and it also supplies the
        // optional click handler used in onItemClicked.
        CoinCenterViewModel viewModel = CoinCenterViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adapter
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return taskList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 item = taskList.get(position);
                holder.bindInfo(item.title, item.iconRes, item.action);
                // The arrow icon shows only when the subtitle is empty; otherwise the subtitle
                // text takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // The lambda captures position and item at bind time. notifyDataSetChanged rebinds
                // every row, so replacing taskList keeps the captures current.
                holder.itemView.setOnClickListener(view1 -> onItemClicked(viewModel, position, item, view1));
                // Runs after the default binding so a subclass can override anything set above.
                onBindTaskItem(holder, item);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(getTaskItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }
        };

        recyclerView.setAdapter(adapter);

        // 优先使用缓存数据
        ArrayList<MenuItem2> cachedList = loadCachedTasks();
        // When the cache has items, the view model is neither built nor observed, so later live
        // updates never reach this list.
        if (cachedList != null && !cachedList.isEmpty()) {
            taskList = cachedList;
            adapter.notifyDataSetChanged();
        } else {
            // 没有缓存，订阅ViewModel数据
            viewModel.buildMenuItems(getActivity());
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, which keeps the callback from touching a dead adapter.
            viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), list -> onTaskListLoaded(list));
        }
    }

    public abstract ArrayList<MenuItem2> loadCachedTasks();

    public void onBindTaskItem(InfoViewHolder holder, MenuItem2 item){

    }

    private void onItemClicked(CoinCenterViewModel viewModel, int position, MenuItem2 item, View view) {
        CoinCenterViewModel.ItemClickHandler handler = viewModel.getClickHandler();
        // The view model's click handler gets the first chance; returning true skips all built-in
        // routing below.
        if (handler != null && handler.onItemClick(position, item)) {
            // 点击已被拦截处理
            return;
        }

        // key must not be null, since equals is called on it directly.
        String key = item.key;
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewTracker.openSignIn(getActivity());
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewTracker.openProfile(getActivity());
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewTracker.openMessages(getActivity());
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getContext(), PermissionActivity.class));
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getContext(), SettingsActivity.class));
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewTracker.openFeedback(getActivity());
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewTracker.openAbout(getActivity());
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewTracker.openPrivacy(getActivity());
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewTracker.openMorePage(getActivity());
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A tap more than 800 ms after the previous one starts a run: it sets the count to 1
            // and asks for login. Each quicker tap adds one. For example, taps 300 ms apart reach
            // a count of 7 on the seventh tap, which opens support and resets the count. The login
            // prompt comes only on the first tap of a run.
            if (System.currentTimeMillis() - lastClickTime > 800) {
                clickCount = 1;
                LoginManager.getInstance().requireLogin(getActivity());
            } else {
                clickCount++;
                if (clickCount == 7) {
                    clickCount = 0;
                    ViewTracker.openSupport(getActivity());
                }
            }
            lastClickTime = System.currentTimeMillis();
        } else {
            // Hook for keys none of the branches match; the default does nothing.
            onUnknownAction(item.key);
        }
    }

    public void onUnknownAction(String key){

    }

    /**
     * Takes the raw list from the view model and replaces taskList by reference. A null list keeps
     * the rows already shown.
     */
    private void onTaskListLoaded(List tasks) {
        if (tasks == null) return;
        taskList = tasks;
        adapter.notifyDataSetChanged();
    }

    /**
     * 拉取任务列表
     */
    private void fetchTaskList() {
        // Skipped entirely when the feature flag is off, which leaves taskPnl with whatever the
        // layout defines.
        if (!FeatureFlags.isOtherFeatureEnabled()) return;
        JSONObject taskJson = new JSONObject();
        try {
            // A JSONException is only logged, and the request is still sent with whatever was put.
            taskJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.createWithUrl(ApiEndpoints.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(taskJson)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // The response can arrive after the fragment is detached, so the isAdded
                        // check stops it from touching views or getActivity().
                        if (data == null || !isAdded()) return;
                        JSONObject jsonPlugins = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (jsonPlugins != null && jsonPlugins.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            ArrayList<ActionItem> plugins = (ArrayList<ActionItem>) QfqStringUtil.fromJson(jsonPlugins.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<ActionItem>>() {
                            }.getType());
                            if (plugins != null && !plugins.isEmpty()) {
                                LinearLayout pnlTask = (LinearLayout) findViewById(R.id.taskPnl);
                                // Old rows are cleared only when the new list is non-empty, so an
                                // empty reply leaves the previous rows in place.
                                pnlTask.removeAllViews();
                                for (ActionItem plugin : plugins) {
                                    // At most two rows are added, and skipped items do not count.
                                    // For example, with three items where the first is an
                                    // installed action-4 app, items two and three are shown.
                                    if (pnlTask.getChildCount() >= 2) {
                                        break;
                                    }
                                    int action = plugin.action;
                                    // An action-4 task is hidden when its app package is already
                                    // installed.
                                    if (action == 4 && plugin.actionSetting != null && AccountHelper.isAppInstalled(
                                            getActivity(),
                                            plugin.actionSetting.packageName,
                                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    )) {
                                        continue;
                                    }
                                    final View taskView = LayoutInflater.from(getActivity()).inflate(
                                            R.layout.layout_usercenter_task_item, null);
                                    ((TextView) taskView.findViewById(R.id.titleTv)).setText(plugin.title);
                                    ((TextView) taskView.findViewById(R.id.descTv)).setText(plugin.desc);
                                    ((TextView) taskView.findViewById(R.id.moreTv)).setText(action == 4 ? StringDecoder.decode(new byte[]{100, -100, 11, -52, 61, -103, 105, -122, 6, -63, 15, -78}, new byte[]{}) : StringDecoder.decode(new byte[]{71, -120, 43, -58, 45, -112, 70, -68, 5, -60, 60, -88}, new byte[]{}));
                                    QfqImageUtil.load((ImageView) taskView.findViewById(R.id.imageIv), plugin.icon);
                                    taskView.setOnClickListener(view -> onTaskClick(plugin, action, view));
                                    pnlTask.addView(taskView);
                                }
                            }
                        }
                    }

                    private void onTaskClick(ActionItem plugin, int action, View view) {
                        // Without actionSetting, a click does nothing and no event is reported.
                        if (plugin.actionSetting == null) return;
                        // Only actions 4, 6 and 7 open anything; any other action still falls
                        // through to the event report.
                        switch (action) {
                            case 4:
                                AccountHelper.openWebPage(getActivity(), plugin.actionSetting.url, plugin.actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                                break;
                            case 6:
                                ViewTracker.openWebView(getActivity(), plugin.actionSetting.url, plugin.title);
                                break;
                            case 7:
                                AccountHelper.trackWebOpen(1, plugin.actionSetting.url, null, getActivity());
                                break;

                        }
                        // The task id is a fixed prefix followed by the plugin id, and the event
                        // field is sent as an empty string.
                        postTaskEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + plugin.id, "");
                    }
                });
    }


    /**
     * 上报任务状态
     */
    private void postTaskEvent(String taskId, String eventId) {
        // An empty task id sends nothing.
        if (TextUtils.isEmpty(taskId)) return;
        JSONObject taskJson = new JSONObject();
        try {
            taskJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            taskJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The response callback overrides nothing, so the reply only reaches the base callback.
        HttpRequest.createWithUrl(ApiEndpoints.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(taskJson)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

}
