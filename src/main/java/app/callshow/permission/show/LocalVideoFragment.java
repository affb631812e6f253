/*
 * Shows the device's stored videos in a two-column grid, but only once video-read access is
 * granted. On Android 13 and later that means READ_MEDIA_VIDEO, and on older versions the
 * "STORAGE" check through PermissionUtils. When access is granted, onCreateView registers a
 * MediaStore observer and starts a CursorLoader. Otherwise it shows a tip and a button that opens
 * a PermissionTipDialog, which leads to the runtime request. Every later reload goes through
 * restartLoader, whether it comes from pull-to-refresh, a media change or a return from settings.
 * onLoadFinished turns the rows into ShowBean items for the adapter and stops the refresh
 * animation.
 */
package app.callshow.permission.show;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialer.model.ShowBean;
import app.callshow.core.ui.component.dialog.PermissionTipDialog;
import app.dialer.callshow.widget.decoration.GridSpacingDecoration;
import app.dialer.callshow.ui.show.DialerShowAdapter;

import app.common.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LocalVideoFragment extends BaseFragment {
    private TextView emptyView;
    private TextView permissionButton;
    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;
    /**
     * Defaults to 1 and is replaced from the "dialerType" argument in onCreate. The value 1 shows
     * the title and the gradient background, and any other value hides both. If arguments exist
     * without that key, Bundle.getInt yields 0.
     */
    private int dialerType = 1;

    private LinearLayout rootLayout;
    private TextView titleView;
    /**
     * One list instance is reused across loads: it is cleared and refilled, then handed to both
     * the adapter and WeakCache.
     */
    private List<ShowBean> videoList;
    private LoaderManager loaderManager;
    /**
     * Latest cursor delivered by the loader, kept so it can be closed when a newer one arrives or
     * in onDestroy.
     */
    private Cursor cursor;
    /**
     * Non-null means the observer is registered; registerObserver uses this as its guard against
     * registering twice.
     */
    private ContentObserver mediaObserver;
    private SmartRefreshLayout refreshLayout;
    private ContentResolver contentResolver;
    private PermissionTipDialog tipDialog;
    /**
     * Captured just before each permission request; onDenied reads it to decide whether to open
     * the settings page.
     */
    private boolean rationaleShown = false;

    /**
     * The single loader id, used by initLoader, by destroyLoader and by the id check in
     * onCreateLoader.
     */
    private static final int LOADER_ID = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public boolean isTitleVisible() {
        return dialerType == 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs before onCreateView, so the view setup and the adapter already see the final
            // type.
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: unregister first so no change notification can restart the loader, then
        // destroy the loader, then close the last cursor it delivered.
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        // Starts as denied and is overwritten in both branches; only an exact match with
        // PERMISSION_GRANTED selects the granted view.
        int permissionGranted = PackageManager.PERMISSION_DENIED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        } else {
            permissionGranted = PermissionUtils.isGranted("STORAGE") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        updatePermissionView((permissionGranted == PackageManager.PERMISSION_GRANTED));
    }

    private void initViews() {
        rootLayout = findViewById(R.id.ll_parent);
        // Only type 1 gets the gradient drawable; other types get a null background.
        rootLayout.setBackground((dialerType == 1) ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility((dialerType == 1) ? View.VISIBLE : View.GONE);
        emptyView = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        // The button only opens the tip dialog; the actual request starts from the dialog's
        // onGoSetting callback.
        QfqFunctionUtil.setClickEvent(permissionButton, this::onPermissionTipClick);
    }

    private void onPermissionTipClick() {
        showPermissionTip();
    }

    private void showPermissionTip() {
        // The dialog is created lazily once and then reused, so the listener is attached only on
        // that first creation.
        if (tipDialog == null) {
            tipDialog = new PermissionTipDialog();
            tipDialog.setListener(new PermissionTipDialog.TipListener() {
                @Override
                public void onGoSetting(int code) {
                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after a permanent denial. Recording it before requesting lets onDenied
                    // tell those two cases apart.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                    rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    requestPermission();
                }

                @Override
                public void onCancel(int code) {

                }
            });
        }
        // Shows the dialog only while the fragment is attached, its child manager is alive and the
        // dialog is not already added. This avoids a state exception or a duplicate dialog on
        // repeated taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showTip(getChildFragmentManager(), "permissionTip", null, -1);
        }
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, matching the column count passed to the spacing decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // 10 dp converted to pixels for the current density, for example 30 px at density 3.
        int SPACING = SizeUtils.dp2px(10);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SPACING, 2, false));
        recyclerView.setAdapter(adapter = new DialerShowAdapter(getActivity(), dialerType));
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-down refresh only; paging is never used because a single query returns every
        // matching video.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1050: returning from the app settings page opened after a permanent denial
        if (requestCode == 1050) {
            // The settings page returns no permission result, so access is re-checked here. If it
            // is still denied, nothing changes and the denied view stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    onPermissionGranted();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    onPermissionGranted();
                }
            }
        }
    }

    /**
     * Uses restartLoader rather than loadVideos so any earlier loader is discarded and the query
     * runs again.
     */
    private void onPermissionGranted() {
        emptyView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerObserver();
        refreshLayout.setEnableRefresh(true);
        restartLoader();
    }

    /**
     * The spinner started by this pull is stopped by finishRefresh in onLoadFinished.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        restartLoader();
    }

    private void updatePermissionView(boolean permitted) {
        if (permitted) {
            // The observer is registered before the first load, so changes during the query also
            // trigger a reload.
            registerObserver();
            loadVideos();
            emptyView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            // Refresh is disabled while denied, so a pull cannot start a query that has no access.
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same per-version permission choice as the checks in onCreateView and
     * onActivityResult.
     */
    public void requestPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] {Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[] {"STORAGE"};
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                // Mirrors onPermissionGranted but calls loadVideos directly, since no loader
                // exists yet on this path.
                emptyView.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                }
                registerObserver();
                loadVideos();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // Permanently denied without a rationale: send the user to the settings page
                if (!rationaleShown && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    PermissionHelper.getDefault().openSettingsFromFragment(LocalVideoFragment.this, 1050);
                }
                // Whether or not settings were opened, the view falls back to the denied state; a
                // later grant from settings is handled in onActivityResult.
                recyclerView.setVisibility(View.INVISIBLE);
                refreshLayout.setEnableRefresh(false);
                emptyView.setVisibility(View.VISIBLE);
                permissionButton.setVisibility(View.VISIBLE);
                emptyView.setText(getString(R.string.pub_call_show_storage_permission));
            }
        }).request();
    }

    /**
     * Idempotent: a second call returns early, so several grant paths can call it without stacking
     * observers.
     */
    public void registerObserver() {
        if (mediaObserver != null) {
            return;
        }
        if (contentResolver == null) {
            // Resolved lazily from the activity and kept so onDestroy can unregister with the same
            // resolver.
            contentResolver = getActivity().getContentResolver();
        }
        // A Handler built with no arguments binds to the calling thread's looper, so onChange runs
        // on that thread rather than on a binder thread.
        mediaObserver = new ContentObserver(new UiHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Every notification, including a burst of them for one file, restarts the query.
                restartLoader();
            }
        };
        // With notifyForDescendants true, changes reported on this URI or on any item beneath it
        // trigger a reload.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
    }

    /**
     * initLoader on an id that already exists reuses the old loader and its data. Destroying it
     * first forces onCreateLoader to run and issue a fresh query.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    private void loadVideos() {
        final String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE};
        final String[] videoMimeType = new String[]{"video/mp4", "video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9", "video/avc", "video/hevc", "video/mpeg2", "video/mp4v-es", "video/3gpp", "audio/3gpp", "audio/amr-wb", "audio/mpeg", "audio/mp4a-latm", "audio/vorbis", "audio/g711-alaw", "audio/g711-mlaw"};
        if (loaderManager == null) {
            // Scoped to this fragment, so the loader follows the fragment's lifecycle.
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                if (i == LOADER_ID) {
                    // The selection becomes mime_type in ('video/mp4','video/x-vnd.on2.vp8',…):
                    // the types are joined with "','" and wrapped in one pair of quotes. Rows are
                    // ordered by date modified, newest first.
                    return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", videoMimeType) + "')", null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                // Only LOADER_ID is ever requested; any other id yields null.
                return null;
            }

            @Override
            @SuppressLint("Range")
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    try {
                        // The previous cursor is closed only if it is a different object, because
                        // the loader may deliver the same cursor again.
                        if (cursor != null && cursor != data) {
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only read a cursor that has not been iterated yet
                    if (data.getPosition() == -1) {
                        // Created on the first delivery and then kept for later loads.
                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        // Cleared so that a reload replaces the earlier rows instead of appending
                        // to them.
                        videoList.clear();
                        while (data.moveToNext()) {
                            String id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            String data1 = (data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA)));
                            String title = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Rows reporting zero bytes are skipped and never reach the grid.
                            if (size == 0) {
                                continue;
                            }
                            ShowBean showBean = new ShowBean();
                            // The file path serves as both the cover and the video source.
                            showBean.setDetailcover(data1 + "");
                            showBean.setVideo(data1 + "");
                            int i;
                            // An empty or non-numeric id falls back to 0, so such rows share id 0.
                            if (QfqStringUtil.isStringEmpty(id)) {
                                i = 0;
                            } else {
                                try {
                                    i = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    i = 0;
                                }
                            }
                            showBean.setId(i);
                            // Strip the file extension from the display name
                            if (!QfqStringUtil.isStringEmpty(title)) {
                                // lastIndexOf removes only the final extension: "clip.final.mp4"
                                // becomes "clip.final", and a name without a dot is kept whole.
                                int index = title.lastIndexOf(".");
                                if (index != -1) {
                                    title = title.substring(0, index);
                                }
                            }
                            // String concatenation turns a null title into the text "null".
                            showBean.setTitle(title + "");
                            showBean.setLocalData(true);
                            videoList.add(showBean);
                        }
                        // When no rows survive the filters, the fixed notice replaces the grid.
                        if (videoList == null || videoList.size() == 0) {
                            emptyView.setText("\u5f53\u524d\u624b\u673a\u65e0\u89c6\u9891\u6587\u4ef6,\u8bf7\u5148\u4fdd\u5b58\u89c6\u9891\u518d\u6765\u5236\u4f5c\u6765\u7535\u79c0\u5427");
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            emptyView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.setItems(videoList);
                            // The same list instance is stored under "LOCAL_VIDEO", so the cached
                            // entry and the adapter share its contents.
                            WeakCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        // Scrolls back to the top, where the newest video appears after each load.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Called on every delivery, including a null cursor, so the refresh spinner always
                // stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Adds no message handling of its own; it only supplies the looper that ContentObserver
     * callbacks are posted to.
     */
    public static class UiHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Stores the type under "dialerType", the key onCreate reads back.
     */
    public static LocalVideoFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("dialerType", type);
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
