/*
 * Binds a paged list of call-show videos and runs the flow that turns the current video into a
 * ringtone. showMode picks one of four holder types and its binder. playVideoAt, stopVideoAt,
 * pauseVideo and releaseVideoHolder act on the holder at a layout position, while the set-ring and
 * download taps take the item at the layout manager's last visible position. A set-ring tap goes
 * through onSetRingClicked, setRingtone, an optional ad and permission checks, then
 * startSetRingFlow, which downloads or reuses the file, saves records, optionally copies to the
 * album and merges on a background thread. downloadState, pendingAdFlow and permissionGranted are
 * shared by all these steps and by the public permission-result methods, and finishSetRing
 * completes only once all three agree.
 */
package app.dialer.showdetail;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import app.dialer.util.DefaultAppHelper;
import app.dialer.popup.CallShowSetResultPopup;
import app.dialer.popup.StoragePermissionPopup;
import app.dialer.model.ShowBean;
import app.dialer.model.CallMediaRecord;
import app.callshow.ui.popup.SettingPopup;
import app.callshow.ui.popup.RingSettingPopup;
import app.dialer.callshow.widget.pager.PagingLayoutManager;
import app.callshow.ui.popup.VideoDialerView;
import app.callshow.core.ui.component.dialog.DownloadLoadingDialog;
import app.callshow.core.ui.component.dialog.PermissionTipDialog;
import app.callshow.core.ui.component.dialog.SettingStatusDialog;
import app.callshow.permission.PermissionGuideActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import ad.feed.view.VideoShowListener;
import ad.feed.view.VideoShowStringListener;

import ads.sdk.ServiceManager;

import listener.ConsoleListener;
import download.DownloadListener2;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;

import app.common.DownloadHelper;
import app.common.RingtoneSetter;

import app.util3.AdHelper;

import ui.layout.LayoutOptions;

import app.util4.ChannelUtil;
import app.util4.NumberFormatUtil;

import app.media.AudioTrackUtils;

import gallery.VideoSaver;

import reward.AdRewardManager;

import app.ads.display.AdDisplayManager;

import app.cache.DialerCache;

import app.dialer.ShowDataManager;

import bus.EventBusManager;

import event.EventMessage;

import app.permission.PermissionHelper;

import app.analytics.AccountHelper;

import storage.CallMediaManager;
import storage.CallMediaStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Adapter for the paged show-detail list. showMode picks both the item layout and the
 * binder, and it is only set in the constructors, so it stays fixed for the adapter's life. The
 * fragment is held weakly, and most methods call fragmentRef.get() without a null check, so they
 * must only run while the fragment is alive.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
	public boolean selectedFlag = false;
	public boolean shownFlag = false;
	private RecyclerView recyclerView;

	/**
	 * Only two of its positions are used: onSetRingClicked, startSetRingFlow and
	 * downloadCurrentVideo read the item at findLastVisibleItemPosition, and findViewHolderAt
	 * falls back to getCurrentPosition.
	 */
	private PagingLayoutManager layoutManager;
	/**
	 * The signs of these states matter. finishSetRing treats any value below STATE_INIT (STATE_OK
	 * -1, STATE_FAILED -2) as a finished download, and STATE_RETRY as finished too. STATE_INIT 0
	 * and STATE_LOADING 1 mean it must wait for a later call.
	 */
	private final int STATE_INIT = 0;
	private final int STATE_LOADING = 1;
	private final int STATE_RETRY = 2;
	private final int STATE_OK = -1;
	private final int STATE_FAILED = -2;
	private final int STATE_DONE = 3;
	/**
	 * Shared by every mode-1 holder. toggleMute flips it and applies the volume only to the tapped
	 * holder's player, and playVideoAt does not read it, so other pages keep the volume they had.
	 */
	private boolean muted = false;
	private boolean autoPlayEnabled = true;
	private Consumer<Boolean> resultCallback;

	/**
	 * Written by downloadVideo (LOADING, RETRY, FAILED) and by the merge callbacks (OK, FAILED),
	 * and reset to INIT at the end of an acting finishSetRing. A local item skips downloadVideo,
	 * so the state keeps its previous value until the merge writes it.
	 */
	private int downloadState = STATE_INIT;
	/**
	 * Set by setLocalPaths for the current item. startSetRingFlow swaps in a local item's own
	 * file, and saveRingtoneRecords may swap in the album copy. Both paths are stored on each
	 * CallMediaRecord and passed to AudioTrackUtils.mergeAudioTracks, and finishSetRing hands one
	 * of them to RingtoneSetter.
	 */
	private String videoPath;
	private String audioPath;
	/**
	 * Set true by checkPermissionsAndSetup, onPlayClicked, onWriteSettingsResult, both
	 * permission-popup buttons and the ad response. Only finishSetRing clears it.
	 */
	private boolean permissionGranted;
	/**
	 * pendingAdFlow and permissionGranted must both be true before finishSetRing acts. It clears
	 * both, so each set-ring attempt completes at most once.
	 */
	private boolean pendingAdFlow;
	/**
	 * Only setRingtone's no-ad branch sets it. The ad branch leaves whatever value it already
	 * held.
	 */
	private boolean pendingSetRing;
	/**
	 * Created once by showDailyToast and reused. Each show gives it a freshly inflated view.
	 */
	private Toast toast;
	private String ringtoneName;
	/**
	 * When null or empty, saveRingtoneRecords stores one default record through CallMediaManager.
	 * Otherwise it inserts one record per number into CallMediaStore.
	 */
	private List<String> phoneNumbers;
	/**
	 * Held weakly so the adapter does not keep the fragment alive. Every dialog here is shown on
	 * this fragment's child fragment manager or built from its context.
	 */
	private WeakReference<Fragment> fragmentRef;
	/**
	 * This is the caller's list itself and not a copy, so addItems appends into the same list the
	 * caller passed in.
	 */
	private List<ShowBean> items;
	/**
	 * adTipDialog, permissionTipDialog, dialerStatusDialog and downloadLoadingDialog are each
	 * created on first use and then reused. Their show methods skip showing while the instance is
	 * already added.
	 */
	private AdTipsDialog adTipDialog;
	private RingSettingPopup ringSettingPopup;
	private SettingPopup permissionDialog;
	private PermissionTipDialog permissionTipDialog;
	private SettingStatusDialog dialerStatusDialog;
	private DownloadLoadingDialog downloadLoadingDialog;
	/**
	 * The mode map used by onCreateViewHolder and onBindViewHolder. Mode 1 is
	 * ShowDetailViewHolder. Modes 2 to 6 are VerifyShowDetailViewHolder on the video-detail
	 * layout, and 8 and 9 are VerifyShowDetailViewHolder on the verify_5 layout. Modes 7 and 10
	 * are VerifyShowDetailViewHolder2, and 11 is VerifyShowDetailViewHolder3. Any other value
	 * yields a null holder and an empty bind.
	 */
	private int showMode = 1;

	/**
	 * Uses the default mode 1. The five-argument constructor delegates here and then overrides
	 * showMode.
	 */
	public ShowDetailAdapter(Fragment fragment, List<ShowBean> list, RecyclerView recyclerView,
							 PagingLayoutManager layoutManager) {
		fragmentRef = new WeakReference<>(fragment);
		items = list;
		this.recyclerView = recyclerView;
		this.layoutManager = layoutManager;
	}

	/**
	 * triggerSetRing, onSetRingButtonClick, setDialerClickStub and onSetRingClick all forward to
	 * onSetRingClicked. Each binder wires its own set button to one of them.
	 */
	private void triggerSetRing() {
		onSetRingClicked();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Builds both paths from one name. For "Sunset-42", videoPath becomes <external files
	 * dir>/video/Sunset-42.mp4 and audioPath becomes <external storage>/Download/<package
	 * name>/audio/Sunset-42.aac. Any exception, such as getExternalFilesDir returning null when
	 * shared storage is unavailable, moves both paths into the internal files directory.
	 */
	private void setLocalPaths(String title) {
		try {
			videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), title);
			audioPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(),
			                          fragmentRef.get().getContext().getPackageName(), title);
		} catch (Exception exception) {
			videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), title);
			audioPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), title);
		}
	}

	/**
	 * Runs the merge on a cached background thread. Every outcome writes downloadState before
	 * posting finishSetRing to the UI thread, because finishSetRing reads that state to choose
	 * success or failure.
	 */
	private void runMergeTask() {
		ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
			@Override
			public Boolean doInBackground() {
				return AudioTrackUtils.mergeAudioTracks(videoPath, audioPath);
			}

			@Override
			public void onSuccess(Boolean result) {
				// A null result is treated like false, so every completed merge leaves either OK
				// or FAILED.
				if (result != null) {
					if (result) {
						downloadState = STATE_OK;
					} else {
						downloadState = STATE_FAILED;
					}
				} else {
					downloadState = STATE_FAILED;
				}
				// finishSetRing touches dialogs and the fragment, so it is posted to the main
				// thread. It may still do nothing if the ad or permission flag is not yet set.
				ThreadUtils.runOnUiThread(() -> finishOnSuccess());
			}

			@Override
			public void onCancel() {
				// Cancel and failure both count as FAILED, which finishSetRing turns into the
				// failure popup.
				downloadState = STATE_FAILED;
				ThreadUtils.runOnUiThread(() -> finishOnCancel());
			}

			@Override
			public void onFail(Throwable t) {
				downloadState = STATE_FAILED;
				Log.e("iws", t.getMessage() + "");
				ToastUtils.showShort("onFail->" + t.getMessage());
				ThreadUtils.runOnUiThread(() -> finishOnFail());
			}

			private void finishOnCancel() {
				finishSetRing();
			}

			private void finishOnFail() {
				finishSetRing();
			}

			private void finishOnSuccess() {
				finishSetRing();
			}
		});
	}

	/**
	 * True for every mode except 1. It is passed to CallShowSetResultPopup as its third argument.
	 */
	private boolean isNotPlayMode() {
		return this.showMode != 1;
	}

	/**
	 * Given to RingtoneSetter.applyRingtone as its completion callback. It closes the host
	 * activity and records RINGTONE as the bottom tab value.
	 */
	private void onRingtoneDone() {
		finishToRingtoneTab();
	}

	private void onSetRingButtonClick() {
		onSetRingClicked();
	}

	/**
	 * Serves modes 2 to 6, 8 and 9. Modes 2 to 4 and modes 5 and 6 get different gradient
	 * backgrounds on the set button, and 8 and 9 keep the layout's own background. The play icon
	 * starts hidden, and a tap on the item toggles pause and resume together with the icon.
	 */
	private void bindVerifyViewHolder(RecyclerView.ViewHolder viewHolder, ShowBean bean) {
		if (viewHolder instanceof VerifyShowDetailViewHolder) {
			if (bean == null) {
				return;
			}

			VerifyShowDetailViewHolder holder = (VerifyShowDetailViewHolder) viewHolder;

			if (!StringUtils.isEmpty(bean.getDetailcover())) {
				Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover())
						.into(holder.coverView);
			}

			if (showMode == 2 || showMode == 3 || showMode == 4) {
				holder.setDialerView.setBackground(fragmentRef.get().getContext().getDrawable(
						R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
			} else if (showMode == 5 || showMode == 6) {
				holder.setDialerView.setBackground(fragmentRef.get().getContext()
				                                           .getDrawable(
						                                           R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
			}

			// The set button shows only once DialerCache reports initialized. The same check gates
			// the set controls in every binder.
			holder.setDialerView
					.setVisibility(DialerCache.initialized ? View.VISIBLE : View.GONE);

			holder.playIconView.setVisibility(View.INVISIBLE);

			QfqFunctionUtil.setClickEvent(holder.setDialerView, () -> onSetRingButtonClick());

			// isPlaying decides the branch, so after a tap the play icon is visible exactly when
			// that tap paused the video.
			QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
				if (holder.videoView.isPlaying()) {
					holder.videoView.pause();
					holder.playIconView.setVisibility(View.VISIBLE);
				} else {
					holder.videoView.resume();
					holder.playIconView.setVisibility(View.INVISIBLE);
				}
			});
		}
	}

	/**
	 * Sends one dialerSetShow statistics event. startSetRingFlow passes the id as text, an empty
	 * description, and whether the app is currently the default dialer.
	 */
	private void reportSetDialerShow(String id, String title, String desc, boolean dialer) {
		QfqStatistics.create("dialerSetShow").params("dialer_id", id)
				.params("dialer_title", title)
				.params("dialer_desc", desc)
				.params("dialer_is_default", dialer).send();
	}

	/**
	 * Skips showing when the fragment is gone, when its child fragment manager is already
	 * destroyed, or when the dialog is already added. dismissDownloadLoading closes it after every
	 * download outcome.
	 */
	private void showDownloadLoading() {
		if (fragmentRef == null || fragmentRef.get() == null) {
			return;
		}

		if (downloadLoadingDialog == null) {
			downloadLoadingDialog = new DownloadLoadingDialog();
		}

		if (!fragmentRef.get().getChildFragmentManager()
				.isDestroyed() && !downloadLoadingDialog.isAdded()) {
			downloadLoadingDialog.show(fragmentRef.get().getChildFragmentManager(),
			                           "downloadLoading");
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so nothing is shown until data is supplied.
		return items != null ? items.size() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ShowBean item = items.get(position);
		// This routing must match onCreateViewHolder's mode map. Each binder also checks the
		// holder type and does nothing on a mismatch, or on a null bean for every mode except 11.
		switch (showMode) {
		case 1:
			bindShowDetailViewHolder(holder, item);
			break;
		case 7:
		case 10:
			bindVerifyViewHolder2(holder, item);
			break;
		case 2:
		case 3:
		case 4:
		case 8:
		case 9:
			bindVerifyViewHolder(holder, item);
			break;

		case 5:
		case 6:
			bindVerifyViewHolder(holder, item);
			break;

		case 11:
			bindVerifyViewHolder3(holder, item);
			break;
		default:
			break;
		}
	}

	/**
	 * Created once and reused. Both buttons mark permission as granted and re-run finishSetRing,
	 * so closing the popup still completes a flow whose download has already ended.
	 */
	private SettingPopup getPermissionDialog() {
		if (permissionDialog == null) {
			permissionDialog = new SettingPopup(fragmentRef.get().getContext(), new ConsoleListener() {
				@Override
				public void onCancel() {
					permissionGranted = true;
					finishSetRing();
				}

				@Override
				public void onConfirm() {
					permissionGranted = true;
					finishSetRing();
				}
			});
		}
		return permissionDialog;
	}

	/**
	 * A negative position means the current page: with getCurrentPosition at 3,
	 * findViewHolderAt(-1) returns the holder laid out at position 3. Returns null when no
	 * position is known or when that row is not laid out.
	 */
	private RecyclerView.ViewHolder findViewHolderAt(int position) {
		if (position < 0) {
			position = layoutManager.getCurrentPosition();
		}
		if (position >= 0) {
			return recyclerView.findViewHolderForLayoutPosition(position);
		}
		return null;
	}

	private void onLikeHeartClick(ShowDetailViewHolder holder, ShowBean item) {
		toggleLike(holder, item);
	}

	/**
	 * Mode 11's result display. It replaces CallShowSetResultPopup for both success and failure.
	 */
	private void showDialerStatus(boolean success) {
		if (dialerStatusDialog == null) {
			dialerStatusDialog = new SettingStatusDialog();
		}

		if (fragmentRef != null && fragmentRef.get() != null && !fragmentRef.get()
				.getChildFragmentManager().isDestroyed() && !dialerStatusDialog.isAdded()) {
			dialerStatusDialog.showWithStatus(fragmentRef.get().getChildFragmentManager(),
			                                  "dialerStatus", success);
		}
	}

	/**
	 * Opens BellGuideActivity from the fragment. It is reached directly from the bell-layout
	 * click, or after the ringtone ad responds.
	 */
	private void openBellGuide() {
		Intent intent = new Intent(fragmentRef.get().getContext(), BellGuideActivity.class);
		fragmentRef.get().startActivity(intent);
	}

	/**
	 * playVideoAt sets canPlay true before each play and its error listener sets it false, so an
	 * item that failed to play stops here. The two app-info tests differ: with no app info, no
	 * native ad is requested, yet the ad branch is still taken. For example, null app info with ad
	 * tips off leads to showSetDialerDialog. App info with ads disabled skips every ad, sets
	 * pendingAdFlow itself because no ad response will, and goes to the permission check.
	 */
	private void setRingtone(ShowBean item) {
		if (!item.isCanPlay()) {
			ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
			return;
		}
		if (ServiceManager.getAppInfo() != null && ServiceManager.getAppInfo().isAdEnabled()) {
			AdHelper.requestAd(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
		}
		if (ServiceManager.getAppInfo() == null || ServiceManager.getAppInfo().isAdEnabled()) {
			if (AdRewardManager.getInstance().isAdTipsEnabled()) {
				showAdTips(1);
			} else {
				showSetDialerDialog();
			}
		} else {
			pendingAdFlow = true;
			// pendingSetRing is the second argument to RingtoneSetter.applyRingtone in
			// finishSetRing.
			pendingSetRing = true;
			checkPermissionsForSetRing();
		}
	}

	/**
	 * Cancel leaves every flag as it is, so the flow just stops. Go-setting starts the runtime
	 * request. The tip is shown only while the fragment is added and its child fragment manager is
	 * alive.
	 */
	private void showPermissionTip() {
		if (permissionTipDialog == null) {
			permissionTipDialog = new PermissionTipDialog();
			permissionTipDialog.setListener(new PermissionTipDialog.TipListener() {
				@Override
				public void onCancel(int tipType) {
				}

				@Override
				public void onGoSetting(int tipType) {
					requestStoragePermissions();
				}
			});
		}
		if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get()
				.isAdded() && !fragmentRef.get().getChildFragmentManager()
				                  .isDestroyed() && !permissionTipDialog.isAdded()) {
			permissionTipDialog.showTip(fragmentRef.get().getChildFragmentManager(),
			                            "permissionTip", null, -1);
		}
	}

	private void finishToRingtoneTab() {
		fragmentRef.get().getActivity().finish();
		BottomTabManager.getInstance().putValue("RINGTONE");
	}

	/**
	 * The state stays LOADING until a callback fires. On success, saveRingtoneRecords continues on
	 * to the merge. The failure message "denied" yields RETRY, with the url kept in ringtoneName,
	 * and any other message yields FAILED. Both failure states pass the finishSetRing guard and
	 * end in the failure popup.
	 */
	private void downloadVideo(String url) {
		downloadState = STATE_LOADING;
		new DownloadHelper().downloadWithPermission(fragmentRef.get().getContext(), url, videoPath, new DownloadListener2() {
			@Override
			public void onSuccess(String path) {
				saveRingtoneRecords();
			}

			@Override
			public void onFailure(String message) {
				if ("denied".equals(message)) {
					ringtoneName = url;
					downloadState = STATE_RETRY;
				} else {
					downloadState = STATE_FAILED;
				}
				String s = "downloadFail popSuccessTipFace code:" + message;
				finishSetRing();
			}
		});
	}

	/**
	 * Limits the centered toast to three shows a day. The preference holds the date in yyyy-MM-dd
	 * form followed by the count. With <today>2 stored, removing today's date leaves 2, which is
	 * not above 2, so the toast shows and <today>3 is written; the next call reads 3 and returns.
	 * On a new day the old date is not removed, the leftover holds dashes, isDigitsOnly fails, and
	 * the count restarts at 0.
	 */
	private void showDailyToast() {
		if (AdRewardManager.getInstance().isVideoToastEnabled()) {
			Context context = fragmentRef.get().getContext();
			String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			String oldDay = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
			String oldCount = oldDay.replace(day, "");
			try {
				int showCount = 0;
				if (!TextUtils.isEmpty(oldCount) && TextUtils.isDigitsOnly(oldCount)) {
					showCount = Integer.valueOf(oldCount);
				}

				if (showCount > 2) {
					return;
				}

				if (toast == null) {
					toast = new Toast(context);
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				toast.setDuration(Toast.LENGTH_LONG);
				View toastView = LayoutInflater.from(context)
						.inflate(R.layout.pub_call_show_dialog_video_toast, null);
				toast.setView(toastView);
				toast.show();
				QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", day, (showCount + 1)));
			} catch (Exception e) {
				return;
			}
		}
	}

	/**
	 * An empty path has no audio. Otherwise AudioTrackUtils inspects the file.
	 */
	private static boolean hasAudio(String path) {
		if (StringUtils.isEmpty(path)) {
			return false;
		}

		return AudioTrackUtils.hasAudioTrack(path);
	}

	/**
	 * Flips the like state, and the animation and count follow it. Liking plays the heart and adds
	 * one; unliking cancels the animation, rewinds to frame 0 and subtracts one. The label divides
	 * by 10000 with two decimals, so 12345 shows as "  1.23w". The change also goes to
	 * ShowDataManager and is posted as REFRESH_INDEX_DATA with the item id.
	 */
	private void toggleLike(ShowDetailViewHolder holder, ShowBean item) {
		item.getStar().setIslike(item.getStar().isIslike() ? false : true);
		if (item.getStar().isIslike()) {
			holder.heartAnim.playAnimation();
			item.getStar().setCount(item.getStar().getCount() + 1);
		} else {
			// 取消播放
			holder.heartAnim.cancelAnimation();
			holder.heartAnim.setFrame(0);
			item.getStar().setCount(item.getStar().getCount() - 1);
		}
		holder.likeCountView.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.00) + "w");
		ShowDataManager.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
		EventBusManager.getInstance().post(new EventMessage("REFRESH_INDEX_DATA", item.getId()));
	}

	private void toggleMute(ShowDetailViewHolder holder) {
		muted = !muted;
		holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(),
		                                                                muted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound,
		                                                                null));
		// Volume 0 or 1 is applied only when the player exists, while the icon changes either way.
		float volume = muted ? 0 : 1;
		if (holder.videoView.getMediaPlayer() != null) {
			holder.videoView.getMediaPlayer().setVolume(volume, volume);
		}
	}

	/**
	 * Picks the ad style. The default channel always gets fullscreen. Otherwise a positive
	 * ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER meta value defers to DialerCache.enabled, and without
	 * it AdRewardManager decides. The ad id follows the same choice.
	 */
	private void showSetDialerDialog() {
		boolean full;
		if (ChannelUtil.isDefaultChannel(fragmentRef.get().getContext())) {
			full = true;
		} else {
			if (NumberFormatUtil.readMetaInt(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) {
				full = DialerCache.enabled;
			} else {
				full = AdRewardManager.getInstance().isFullscreenSetDialer();
			}
		}

		AdDisplayManager.showVideoAd(fragmentRef.get().getActivity(), full,
		                             full ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new VideoShowListener() {
					@Override
					public void onVideoShow() {
						// 视频广告显示监听
						showDailyToast();
					}

					@Override
					public void onVideoSkip() {
						ad.feed.view.AdHelper.notifyListener(this);
					}

					@Override
					public void onResponse(boolean isAd, String reason) {
						// onResponse marks both flags whatever the ad outcome was. The download
						// finishing later is then enough to complete the flow in finishSetRing.
						pendingAdFlow = true;
						permissionGranted = true;

						// 按 AB 测试分组继续
						ServiceManager.getConfigService().fetchConfigByKey("ABTEST_4_SET_DIALER", value -> {
							switch (value) {
							case "dialer_setting_ABtest_groupB":
								if (AccountHelper.isRestrictedDevice()
										|| "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
									checkPermissionsForSetRing();
								} else {
									showDialerGuide();
								}
								break;
							case "dialer_setting_ABtest_groupC":
								if (AccountHelper.isRestrictedDevice()) {
									checkPermissionsForSetRing();
								} else {
									showDialerGuide();
								}
								break;
							default:
								checkPermissionsForSetRing();
							}
						});
					}
				});
	}

	/**
	 * Uses the media-read pair on API 33 and above and the storage group below. With those
	 * granted, checkPermissionsAndSetup must still pass before startSetRingFlow. Without them the
	 * tip is shown, and its button starts the runtime request.
	 */
	private void checkPermissionsForSetRing() {
		String[] permissions;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
		} else {
			permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
		}

		if (PermissionUtils.isGranted(permissions)) {
			if (checkPermissionsAndSetup()) {
				startSetRingFlow();
			}
		} else {
			showPermissionTip();
		}
	}

	/**
	 * onPlayClicked calls this on every missing-permission return. The 2000 ms throttle under this
	 * key keeps rapid repeats from each reaching onPermissionBack.
	 */
	private void throttlePermissionBack() {
		QfqFunctionUtil.throttle("dialer_permissback_ad", () -> onPermissionBack(), 2000L);
	}

	private void setDialerClickStub() {
		onSetRingClicked();
	}

	/**
	 * An ad comes first only when app info allows ads, AdRewardManager enables this ad and names a
	 * non-empty ad type. With ad tips on, the tips dialog asks first with type 2. Every other case
	 * opens the bell guide directly.
	 */
	private void onWechatRingClick() {
		if (ServiceManager.getAppInfo() != null && ServiceManager.getAppInfo().isAdEnabled() && AdRewardManager.getInstance().isWechatAdEnabled()) {
			if (!StringUtils.isEmpty(AdRewardManager.getInstance().getWechatAdType())) {
				if (AdRewardManager.getInstance().isAdTipsEnabled()) {
					showAdTips(2);
				} else {
					showWechatRingtone();
				}
				return;
			}
		}
		openBellGuide();
	}

	/**
	 * Called from the download failure, from each merge outcome and from both permission-popup
	 * buttons, so it can run several times per attempt and the guard decides which call acts. For
	 * example, after the ad responds both flags are true; when the merge returns true the state is
	 * OK, the flags clear, the progress popup closes and RingtoneSetter runs. A later call finds
	 * the flags false and does nothing. RETRY or FAILED shows the failure popup instead.
	 */
	private void finishSetRing() {
		if (pendingAdFlow && permissionGranted && (downloadState < STATE_INIT || downloadState == STATE_RETRY)) {
			pendingAdFlow = false;
			permissionGranted = false;
			getPermissionDialog().dismiss();
			if (downloadState == STATE_OK) {
				// Both permission checks are repeated at completion. If either is missing, the
				// attempt ends in the failure popup without touching the ringtone.
				if (PermissionHelper.getDefault().hasAllPermissions(fragmentRef.get().getContext()) && PermissionHelper.getDefault().canWriteSettings(fragmentRef.get().getContext())) {
					// When the restriction check is true, the video path is applied, which
					// saveRingtoneRecords pointed at the album copy. Otherwise the merge's audio
					// path is used.
					RingtoneSetter.applyRingtone(fragmentRef.get().getContext(), pendingSetRing,
					                             PermissionHelper.getDefault()
							                             .isHuaweiRestricted() ? videoPath : audioPath,
					                             () -> onRingtoneDone(), new RingtoneSetter.ResultListener() {
								@Override
								public void onResult(boolean success) {
									if (success) {
										showDialerGuide();
									} else {
										showSetResultPopup();
									}
								}
							});
				} else {
					showSetResultPopup();
				}
			} else {
				showSetResultPopup();
			}
			// Reset after every acting call so the next attempt starts from INIT. The async
			// RingtoneSetter result does not read it.
			downloadState = STATE_INIT;
		}
	}

	/**
	 * Order matters: the permission guide screen comes first and the write-settings request only
	 * after it, so a user missing both sees one screen at a time. A true return also sets
	 * permissionGranted, which finishSetRing needs.
	 */
	private boolean checkPermissionsAndSetup() {
		Context context = fragmentRef.get().getContext();
		if (!PermissionHelper.getDefault().hasAllPermissions(context)) {
			PermissionGuideActivity.startFromFragment(fragmentRef.get());
			return false;
		}
		if (!PermissionHelper.getDefault().canWriteSettings(context)) {
			PermissionHelper.getDefault().requestWriteSettingsFromFragment(fragmentRef.get());
			return false;
		}
		permissionGranted = true;
		return true;
	}

	private void copyToMediaStore(Context context, ContentResolver resolver, File source, Uri target) throws IOException {
		// Runs only when both the device and the app's target SDK are Q or later; below that
		// nothing is copied. The source file is deleted only after the copy and close succeed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context
				.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
			OutputStream out = resolver.openOutputStream(target);
			try {
				Files.copy(source.toPath(), out);
			} finally {
				out.close();
			}
			source.delete();
		}
	}

	private void onSetRingClick() {
		onSetRingClicked();
	}

	/**
	 * Does nothing when the dialog was never created or is not added.
	 */
	private void dismissDownloadLoading() {
		if (downloadLoadingDialog != null && downloadLoadingDialog.isAdded()) {
			downloadLoadingDialog.dismiss();
		}
	}

	/**
	 * The success counterpart of showSetResultPopup: mode 11 uses the status dialog, and every
	 * other mode uses the popup.
	 */
	private void showDialerGuide() {
		if (this.showMode == 11) {
			showDialerStatus(true);
		} else {
			new CallShowSetResultPopup(fragmentRef.get().getContext(), true, isNotPlayMode()).showPopupWindow();
		}
	}

	/**
	 * Granted leads into the same checkPermissionsAndSetup and startSetRingFlow path. A permanent
	 * denial offers a popup that opens app settings with request code 1050. A denial that can
	 * still be asked again shows the failure popup.
	 */
	private void requestStoragePermissions() {
		String[] permissions;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
		} else {
			permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
		}
		PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
			@Override
			public void onGranted(@NonNull List<String> permissionsGranted) {
				if (checkPermissionsAndSetup()) {
					startSetRingFlow();
				}
			}

			@Override
			public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
				if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
					new StoragePermissionPopup(fragmentRef.get().getContext(), null,
					                           () -> PermissionHelper.getDefault()
							                           .openSettingsFromFragment(
									                           fragmentRef.get(),
									                           1050))
							.showPopupWindow();
				} else {
					if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
						showSetResultPopup();
					}
				}
			}
		}).request();
	}

	/**
	 * Saves the current page's video to the album, apart from the ringtone flow. The path uses the
	 * same title-id naming as setLocalPaths but lives in a local variable, so the videoPath field
	 * is not changed. Every outcome dismisses the loading dialog and shows a toast.
	 */
	private void downloadCurrentVideo() {
		ShowBean item = items.get(layoutManager.findLastVisibleItemPosition());
		if (item == null || StringUtils.isEmpty(item.getVideo())) {
			return;
		}
		showDownloadLoading();
		String videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), item.getTitle() + "-" + item.getId());
		new DownloadHelper().download(fragmentRef.get().getContext(), item.getVideo(), videoPath, new DownloadListener2() {
			@Override
			public void onSuccess(String videoPath) {
				// The album save runs on an IO thread. Its success and fail callbacks then close
				// the dialog and report the result.
				ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
					@Override
					public Boolean doInBackground() throws Throwable {
						return VideoSaver.saveToAlbum(fragmentRef.get().getContext(), videoPath);
					}

					@Override
					public void onSuccess(Boolean result) {
						dismissDownloadLoading();
						ToastUtils.showShort(result ? "视频已保存至手机相册" : "视频保存失败");
					}

					@Override
					public void onFail(Throwable t) {
						super.onFail(t);
						dismissDownloadLoading();
						ToastUtils.showShort("视频保存失败");
					}
				});
			}

			@Override
			public void onFailure(String message) {
				dismissDownloadLoading();
				ToastUtils.showShort("视频下载失败");
			}
		});
	}

	/**
	 * The listener is bound once, when the dialog is first made, and it branches on the type the
	 * dialog reports back: 1 continues to showSetDialerDialog, and 2 goes to the ringtone-ad path.
	 */
	private void showAdTips(int type) {
		if (adTipDialog == null) {
			adTipDialog = new AdTipsDialog();
			adTipDialog.setListener(type1 -> {
				if (type1 == 1) {
					showSetDialerDialog();
				} else if (type1 == 2) {
					showWechatRingtone();
				}
			});
		}
		if (!fragmentRef.get().getChildFragmentManager()
				.isDestroyed() && !adTipDialog.isAdded()) {
			adTipDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", type);
		}
	}

	/**
	 * Maps the configured ad type to an ad id and a display type: reward gives type 4 and
	 * fullscreen gives type 5. Any other or empty type returns without an ad. The ad's response,
	 * whatever it reports, opens the bell guide.
	 */
	private void showWechatRingtone() {
		String id = null;

		int type = -1;
		String adType = AdRewardManager.getInstance().getWechatAdType();
		if (!StringUtils.isEmpty(adType)) {
			if (adType.equals("reward")) {
				id = "dialer_wechat_reward";
				type = 4;
			} else if (adType.equals("fullscreen")) {
				id = "dialer_wechat_fullscreen";
				type = 5;
			}
		}

		if (type == -1 || StringUtils.isEmpty(id)) {
			return;
		}

		AdDisplayManager.showAdOfType(fragmentRef.get().getActivity(), type, id, new VideoShowStringListener() {
			@Override
			public void onVideoShow(String s) {

			}

			@Override
			public void onVideoSkip() {
				ad.feed.view.AdHelper.notifyListener(this);
			}

			@Override
			public void onResponse(boolean b, String s) {
				openBellGuide();
			}
		});
	}

	/**
	 * The failure result display. Mode 11 uses the status dialog instead of the popup.
	 */
	public void showSetResultPopup() {
		if (showMode == 11) {
			showDialerStatus(false);
		} else {
			new CallShowSetResultPopup(fragmentRef.get().getContext(), false, isNotPlayMode()).showPopupWindow();
		}
	}

	/**
	 * Mode 1 binder. Liked items start on heart frame 47 and unliked ones on 0, the frame
	 * toggleLike rewinds to. The like label uses the same ten-thousand format as toggleLike. The
	 * set button and the bell layout are both hidden until DialerCache is initialized.
	 */
	private void bindShowDetailViewHolder(RecyclerView.ViewHolder viewHolder, ShowBean bean) {
		if (viewHolder instanceof ShowDetailViewHolder) {
			if (bean == null) {
				return;
			}

			ShowDetailViewHolder holder = (ShowDetailViewHolder) viewHolder;
			holder.nickNameView.setText("@" + bean.getNickname());
			holder.titleView.setText(bean.getTitle());

			if (!StringUtils.isEmpty(bean.getDetailcover())) {
				Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover())
						.into(holder.coverView);
			}

			if (bean.getStar() != null) {
				holder.likeCountView.setText(
						"  " + String.format("%.2f", bean.getStar().getCount() / 10000.00) + "w");
				int frame = bean.getStar().isIslike() ? 47 : 0;
				holder.heartAnim.setFrame(frame);
			}

			holder.setRingButton
					.setVisibility(DialerCache.initialized ? View.VISIBLE : View.GONE);

			LinearLayout layout = holder.wechatBellLayout;
			layout
					.setVisibility(DialerCache.initialized ? View.VISIBLE : View.GONE);

			QfqFunctionUtil.setClickEvent(holder.likeCountView, () -> onLikeCountClick(holder, bean));
			QfqFunctionUtil.setClickEvent(holder.heartAnim, () -> onLikeHeartClick(holder, bean));
			QfqFunctionUtil.setClickEvent(holder.soundButton, () -> toggleMute(holder));
			QfqFunctionUtil.setClickEvent(holder.setRingButton, () -> onSetRingClick());
			QfqFunctionUtil.setClickEvent(holder.wechatBellLayout, () -> onWechatRingClick());
		}
	}

	/**
	 * Binder for modes 7 and 10. Likes here swap a star icon instead of playing an animation, the
	 * label has no leading spaces, and no refresh event is posted. ShowDataManager is notified
	 * even when the bean has no star.
	 */
	private void bindVerifyViewHolder2(RecyclerView.ViewHolder viewHolder, ShowBean bean) {
		if (viewHolder instanceof VerifyShowDetailViewHolder2) {
			if (bean == null) {
				return;
			}

			VerifyShowDetailViewHolder2 holder = (VerifyShowDetailViewHolder2) viewHolder;
			holder.titleView.setText(bean.getTitle());
			holder.nickNameView.setText("@" + bean.getNickname());
			holder.playIconView.setVisibility(View.INVISIBLE);

			if (!StringUtils.isEmpty(bean.getDetailcover()) && fragmentRef.get() != null
					&& fragmentRef.get().getContext() != null) {
				Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover())
						.into(holder.coverView);
			}

			if (bean.getStar() != null) {
				holder.likeCountView.setText(String.format("%.2f", bean.getStar().getCount() / 10000.00) + "w");
				holder.likeStatusView.setImageResource(bean.getStar().isIslike()
						? R.drawable.pub_call_show_dialer_show_like_star_icon
						: R.drawable.pub_call_show_dialer_show_unlike_star_icon);
			}

			holder.setDialerView
					.setVisibility(DialerCache.initialized ? View.VISIBLE : View.GONE);

			QfqFunctionUtil.setClickEvent(holder.likeStatusView, () -> {
				if (bean.getStar() != null) {
					bean.getStar().setIslike(!bean.getStar().isIslike());
					if (bean.getStar().isIslike()) {
						holder.likeStatusView.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
						bean.getStar().setCount(bean.getStar().getCount() + 1);
					} else {
						holder.likeStatusView.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
						bean.getStar().setCount(bean.getStar().getCount() - 1);
					}
					holder.likeCountView.setText(String.format("%.2f", bean.getStar().getCount() / 10000.00) + "w");
				}
				ShowDataManager.getInstance().toggleLike(bean.getId(), bean.isTmpLocalData());
			});

			QfqFunctionUtil.setClickEvent(holder.setDialerView, () -> triggerSetRing());

			QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
				if (holder.videoView.isPlaying()) {
					holder.videoView.pause();
					holder.playIconView.setVisibility(View.VISIBLE);
				} else {
					holder.videoView.resume();
					holder.playIconView.setVisibility(View.INVISIBLE);
				}
			});
		}
	}

	/**
	 * Inserts a row under Movies/dialer and copies the file into it. It then clears the values and
	 * writes IS_PENDING 0 so the row is visible to other apps. Any exception returns null, which
	 * saveRingtoneRecords treats as a save failure.
	 */
	private File saveVideoToMediaStore(Context context, String path) {
		try {
			ContentResolver resolver = context.getContentResolver();
			File tmp = new File(path);
			ContentValues values = buildVideoContentValues(context, tmp, System.currentTimeMillis());
			Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
			copyToMediaStore(context, resolver, tmp, insertUri);
			values.clear();
			values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0);
			context.getContentResolver().update(insertUri, values, null, null);
			return UriUtils.uri2File(insertUri);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private void onLikeCountClick(ShowDetailViewHolder holder, ShowBean item) {
		toggleLike(holder, item);
	}

	/**
	 * Stores the call-media records first, then starts the merge. When the restriction check is
	 * true on API 29 or later, the video is copied to the album on an IO thread and videoPath is
	 * replaced by that file before merging, so the records keep the earlier path. A null copy
	 * dismisses the progress popup and stops without calling finishSetRing, leaving downloadState
	 * and the flags as they were.
	 */
	private void saveRingtoneRecords() {
		if (phoneNumbers == null || phoneNumbers.size() == 0) {
			CallMediaRecord record = new CallMediaRecord();
			record.setVideoLocalPath(videoPath);
			record.setAudioLocalPath(audioPath);
			CallMediaManager.getInstance().saveDefault(record);
		} else {
			for (String number : phoneNumbers) {
				CallMediaRecord record = new CallMediaRecord();
				record.setVideoLocalPath(videoPath);
				record.setAudioLocalPath(audioPath);
				record.setPhoneNumber(number);
				CallMediaStore.insert(fragmentRef.get().getContext(), record);
			}
		}
		if (PermissionHelper.getDefault().isHuaweiRestricted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
				@Override
				public File doInBackground() throws Throwable {
					final String path = videoPath;
					return getOrSaveVideoFile(fragmentRef.get().getContext(), path);
				}

				@Override
				public void onSuccess(File result) {
					Log.e("TAG", "保存到相册成功");
					if (result != null) {
						videoPath = result.getAbsolutePath();
						runMergeTask();
					} else {
						getPermissionDialog().dismiss();
						ToastUtils.showShort("保存失败");
					}
				}
			});
		} else {
			runMergeTask();
		}
	}

	/**
	 * Picks the permission-back ad by its configured type. Reward loads a reward video, fullscreen
	 * shows one, and interaction shows an interstitial when an ad loader exists. Any other value
	 * shows nothing.
	 */
	private void onPermissionBack() {
		if (ServiceManager.getAppInfo() != null && ServiceManager.getAppInfo().isAdEnabled()) {
			if (AdRewardManager.getInstance().isPermissionBackAdEnabled()) {
				String permissionBackAdType = AdRewardManager.getInstance().getPermissionBackAdType();
				if (!StringUtils.isEmpty(permissionBackAdType)) {
					if (permissionBackAdType.equals("reward")) {
						AdDisplayManager.loadRewardVideoByCode(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
					} else if (permissionBackAdType.equals("fullscreen")) {
						AdDisplayManager.showRewardVideo(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
					} else if (permissionBackAdType.equals("interaction") && ServiceManager.getAdLoader() != null) {
						LayoutOptions layoutOptions = new LayoutOptions(fragmentRef.get().getActivity());
						layoutOptions.setText("dialer_permissback_interaction");
						ServiceManager.getAdLoader().showInterstitialAd(layoutOptions, null);
					}
				}
			}
		}
	}

	private void onDownloadClick() {
		requestVideoPermission(false);
	}

	/**
	 * Mode 11 binder. Visibility changes go through the holder's ConstraintSet and are applied to
	 * the layout. On bind, the set group follows DialerCache and the preview group is hidden. A
	 * tap swaps the two groups and hides the cover in either direction, and it does nothing before
	 * DialerCache is initialized.
	 */
	private void bindVerifyViewHolder3(RecyclerView.ViewHolder viewHolder, ShowBean bean) {
		if (viewHolder instanceof VerifyShowDetailViewHolder3) {
			VerifyShowDetailViewHolder3 holder = (VerifyShowDetailViewHolder3) viewHolder;

			holder.constraintSet
					.setVisibility(holder.setGroup.getId(), DialerCache.initialized ? View.VISIBLE : View.GONE);
			holder.constraintSet.setVisibility(holder.previewGroup.getId(), View.INVISIBLE);
			holder.constraintSet.applyTo(holder.contentLayout);

			if (!StringUtils.isEmpty(bean.getDetailcover()) && fragmentRef != null && fragmentRef
					.get() != null && fragmentRef
					.get().getContext() != null) {
				Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover())
						.into(holder.coverView);
			}
			QfqFunctionUtil.setClickEvent(holder.downloadView, () -> onDownloadClick());

			QfqFunctionUtil.setClickEvent(holder.setDialerView, () -> setDialerClickStub());

			QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
				if (!DialerCache.initialized) {
					return;
				}

				if (holder.constraintSet.getVisibility(holder.setGroup.getId()) == View.VISIBLE) {
					holder.constraintSet.setVisibility(holder.setGroup.getId(), View.GONE);
					holder.constraintSet.setVisibility(holder.previewGroup.getId(), View.VISIBLE);
				} else {
					holder.constraintSet.setVisibility(holder.setGroup.getId(), View.VISIBLE);
					holder.constraintSet.setVisibility(holder.previewGroup.getId(), View.INVISIBLE);
				}
				holder.constraintSet.setVisibility(holder.coverView.getId(), View.INVISIBLE);
				holder.constraintSet.applyTo(holder.contentLayout);
			});
		}
	}

	/**
	 * Partial rebind. Mode 1 always falls back to the full bind through the superclass. Other
	 * modes read string payloads: the first known string hides the play icon, and the second, for
	 * mode 11 only, rebuilds a ConstraintSet from the current layout and resets the groups as on
	 * bind. Unknown payloads are ignored, and no payload means a full onBindViewHolder.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
			List payLoads) {
		if (showMode == 1) {
			super.onBindViewHolder(holder, position, payLoads);
		} else {
			ImageView playIconView = holder.itemView.findViewById(R.id.iv_play_icon);
			if (payLoads != null && payLoads.size() > 0) {
				for (Object object : payLoads) {
					if (object instanceof String) {
						if (((String) object).equals(
								"刷新播放按钮")) { //刷新页面，隐藏播放按钮
							if (playIconView != null) {
								playIconView.setVisibility(View.INVISIBLE);
							}
						} else if (((String) object).equals(
								"更新布局")) { //刷新页面，更新布局
							if (showMode == 11) {
								VerifyShowDetailViewHolder3 verifyHolder = (VerifyShowDetailViewHolder3) holder;
								ConstraintLayout parentLayout = verifyHolder.itemView.findViewById(
										R.id.cl_parent);
								Group setGroup = verifyHolder.itemView.findViewById(R.id.set_group);
								Group previewGroup = verifyHolder.itemView.findViewById(
										R.id.preview_group);
								if (parentLayout != null && setGroup != null && previewGroup != null) {
									ConstraintSet constraintSet = new ConstraintSet();
									constraintSet.clone(parentLayout);
									constraintSet.setVisibility(setGroup.getId(),
									                            DialerCache.initialized ? View.VISIBLE : View.GONE);
									constraintSet
											.setVisibility(previewGroup.getId(), View.INVISIBLE);
									constraintSet.applyTo(parentLayout);
								}
							}
						}
					}
				}
			} else {
				onBindViewHolder(holder, position);
			}
		}
	}

	public ShowDetailAdapter(Fragment fragment, List<ShowBean> list, RecyclerView recyclerView,
			PagingLayoutManager layoutManager, int mode) {
		this(fragment, list, recyclerView, layoutManager);
		showMode = mode;
	}

	/**
	 * viewType is ignored: every row of one adapter uses the same holder class, chosen by
	 * showMode. An unmapped mode returns null.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		switch (showMode) {
		case 1:
			View view = LayoutInflater.from(fragmentRef.get().getContext())
					.inflate(R.layout.pub_call_show_item_show_detail, parent, false);
			holder = new ShowDetailViewHolder(view);
			break;
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			View verifyView = LayoutInflater.from(fragmentRef.get().getContext())
					.inflate(R.layout.pub_call_show_item_video_detail, parent, false);
			holder = new VerifyShowDetailViewHolder(verifyView);
			break;
		case 7:
		case 10:
			View verifyView2 = LayoutInflater.from(fragmentRef.get().getContext())
					.inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
			holder = new VerifyShowDetailViewHolder2(verifyView2);
			break;
		case 8:
		case 9:
			View verifyView5 = LayoutInflater.from(fragmentRef.get().getContext())
					.inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
			holder = new VerifyShowDetailViewHolder(verifyView5);
			break;
		case 11:
			View verifyView7 = LayoutInflater.from(fragmentRef.get().getContext())
					.inflate(R.layout.pub_call_show_item_show_detail_verify_7, parent, false);
			holder = new VerifyShowDetailViewHolder3(verifyView7);
			break;
		default:
			break;
		}

		return holder;
	}

	/**
	 * With isJustCheck true, it saves only when the permission is already granted and never
	 * prompts. Otherwise it requests, and saves on grant. On a permanent denial it opens app
	 * settings with request code 1060, but only when no rationale was due before this request,
	 * because the rationale flag is read before request() runs.
	 */
	public void requestVideoPermission(final boolean isJustCheck) {
		final boolean showRationale;
		String[] permissions;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			showRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
			permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
		} else {
			showRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
		}

		if (PermissionUtils.isGranted(permissions)) {
			downloadCurrentVideo();
		} else if (!isJustCheck) {
			PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
				@Override
				public void onGranted(@NonNull List<String> permissionsGranted) {
					downloadCurrentVideo();
				}

				@Override
				public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
					if (!permissionsDeniedForever.isEmpty() && !showRationale) {
						PermissionHelper.getDefault()
								.openSettingsFromFragment(fragmentRef.get(), 1060);
					}
				}
			}).request();
		}
	}

	/**
	 * Both media permissions, or the storage group below API 33, plus checkPermissionsAndSetup
	 * must pass before the set flow restarts. Otherwise nothing happens here beyond what
	 * checkPermissionsAndSetup opens.
	 */
	public void recheckPermissions() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
					&& checkPermissionsAndSetup()) {
				startSetRingFlow();
			}
		} else {
			if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))
					&& checkPermissionsAndSetup()) {
				startSetRingFlow();
			}
		}
	}

	/**
	 * Validates the current page's item in order: a video url, an existing file for local items,
	 * then an audio track, and each failure ends in a toast. Only then is setRingtone run through
	 * an 800 ms throttle on this key, so rapid repeat taps do not each start an attempt.
	 */
	public void onSetRingClicked() {
		ShowBean item1 = items.get(layoutManager.findLastVisibleItemPosition());

		if (item1 == null || StringUtils.isEmpty(item1.getVideo())) {
			ToastUtils.showShort("视频路径不存在!");
			return;
		}

		if (item1.isLocalData() && !FileUtils.isFileExists(item1.getVideo())) {
			ToastUtils.showShort("本地文件路径不存在");
			return;
		}

		if (!hasAudio(item1.getVideo())) {
			ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
			return;
		}

		QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> setRingtone(item1), 800L);
	}

	/**
	 * Appends to the shared list and rebinds every visible row, the current page included.
	 */
	public void addItems(List<ShowBean> list) {
		items.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Resumes the current page's video and hides its play icon. Exceptions are printed and
	 * ignored.
	 */
	public void releaseVideoHolder() {
		try {
			RecyclerView.ViewHolder holder = findViewHolderAt(-1);
			if (holder != null) {
				VideoDialerView videoView = holder.itemView.findViewById(R.id.video_view);
				if (videoView != null) {
					videoView.resume();
				}
				View playIconView = holder.itemView.findViewById(R.id.iv_play_icon);
				if (playIconView != null) {
					playIconView.setVisibility(View.INVISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setPlayerListener(Consumer<Boolean> playerCallback) {
		this.resultCallback = playerCallback;
	}

	/**
	 * Stops the given position, or the current page when the position is negative, and shows its
	 * cover again. playVideoAt hides the cover once the next first frame renders.
	 */
	public void stopVideoAt(int position) {
		try {
			RecyclerView.ViewHolder holder = findViewHolderAt(position);
			if (holder == null) {
				return;
			}

			VideoDialerView videoView = holder.itemView.findViewById(R.id.video_view);
			if (videoView != null) {
				videoView.stop();
			}

			ImageView coverView = holder.itemView.findViewById(R.id.iv_video_cover);
			if (coverView != null) {
				coverView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pauses the current page's video. Any exception from the lookup or the pause is printed and
	 * ignored.
	 */
	public void pauseVideo() {
		try {
			RecyclerView.ViewHolder holder = findViewHolderAt(-1);
			VideoDialerView videoView = holder.itemView.findViewById(R.id.video_view);
			if (videoView != null) {
				videoView.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reuses an earlier album copy when one with the same file name exists under Movies/dialer.
	 * For videoPath .../video/Sunset-42.mp4 it checks <external
	 * storage>/Movies/dialer/Sunset-42.mp4. Otherwise it inserts a new copy through the
	 * MediaStore, whose RELATIVE_PATH points to the same folder. saveRingtoneRecords calls it on
	 * an IO thread.
	 */
	public File getOrSaveVideoFile(Context context, String path) {
		boolean exists;
		String destPath = null;
		if (StringUtils.isEmpty(path)) {
			exists = false;
		} else {
			File tmp = new File(path);
			destPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_MOVIES + File.separator + "dialer/" + tmp
					.getName();
			exists = FileUtils.isFileExists(destPath);
		}
		if (exists) {
			return FileUtils.getFileByPath(destPath);
		} else {
			return saveVideoToMediaStore(context, path);
		}
	}

	/**
	 * Requires the app's permission set and the write-settings grant. Missing permissions show the
	 * failure popup and a throttled permission-back ad; a missing write-settings grant is
	 * requested and the method returns. finishSetRing still needs pendingAdFlow, which setRingtone
	 * or the ad response sets, before it completes.
	 */
	public void onPlayClicked() {
		Context context = fragmentRef.get().getContext();
		if (!PermissionHelper.getDefault().hasAllPermissions(context)) {
			showSetResultPopup();
			throttlePermissionBack();
			return;
		}
		if (!PermissionHelper.getDefault().canWriteSettings(fragmentRef.get().getContext())) {
			PermissionHelper.getDefault().requestWriteSettingsFromFragment(fragmentRef.get());
			return;
		}

		permissionGranted = true;

		startSetRingFlow();
	}

	/**
	 * Shows the progress popup, which finishSetRing dismisses. Paths are built from
	 * "<title>-<id>". A local item keeps its own file as videoPath, while audioPath is still the
	 * derived one.
	 */
	public void startSetRingFlow() {

		ShowBean item = items.get(layoutManager.findLastVisibleItemPosition());
		if (item == null) {
			ToastUtils.showShort("资源不存在");
			return;
		}

		getPermissionDialog().showWithMessage("");

		// Naming by title and id keeps two items with the same title apart, for example Sunset-42
		// and Sunset-43.
		setLocalPaths(item.getTitle() + "-" + item.getId());
		if (item.isLocalData()) {
			videoPath = item.getVideo();
			saveRingtoneRecords();
		} else {
			downloadVideo(item.getVideo());
		}

		reportSetDialerShow(item.getId() + "", item.getTitle(), "",
		                    DefaultAppHelper.isDefaultDialer(fragmentRef.get().getContext()));
	}

	/**
	 * All three dates get the same timestamp. RELATIVE_PATH exists only from API 29, so on older
	 * devices the row has no folder set here.
	 */
	public ContentValues buildVideoContentValues(Context context, File file, long now) {
		ContentValues values = new ContentValues();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "dialer");
		}
		values.put(MediaStore.Video.Media.TITLE, file.getName());
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
		values.put(MediaStore.MediaColumns.DATE_TAKEN, now);
		values.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
		values.put(MediaStore.MediaColumns.DATE_ADDED, now);
		values.put(MediaStore.MediaColumns.SIZE, file.length());
		return values;
	}

	/**
	 * Plays the row at position if it is laid out and not already playing. canPlay is reset to
	 * true first and set false by the error listener, and setRingtone checks that flag. A
	 * destroyed or finishing host activity stops the view instead. An empty url or a missing
	 * player returns early.
	 */
	public void playVideoAt(int position) {
		Activity activity;
		if (recyclerView.getContext() instanceof Activity) {
			activity = (Activity) recyclerView.getContext();
		} else {
			activity = null;
		}
		ShowBean item = items.get(position);
		if (item != null) {
			item.setCanPlay(true);
		}
		RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
		if (holder != null) {
			View view = holder.itemView.findViewById(R.id.video_view);
			if (view instanceof VideoDialerView) {
				VideoDialerView videoView = (VideoDialerView) view;
				if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
					videoView.stop();
					return;
				}
				if (holder != null && !videoView.isPlaying()) {
					if (QfqStringUtil.isStringEmpty(item.getVideo())) {
						return;
					}
					videoView.setVideoPath(item.getVideo());
					if (videoView.getMediaPlayer() == null) {
						return;
					}
					// The info and error listeners are attached before prepare, so the first
					// callbacks after prepare reach them.
					videoView.getMediaPlayer().setOnInfoListener((player, what, extra) -> {
						// 3: 首帧开始渲染，隐藏封面
						if (what == 3) {
							View coverView = holder.itemView.findViewById(R.id.iv_video_cover);
							if (coverView != null) {
								coverView.setVisibility(View.INVISIBLE);
							}
						}
						return false;
					});
					videoView.setOnVideoProgressUpdateListener((progress, duration) -> {});
					if (videoView.getMediaPlayer() != null) {
						videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
							@Override
							public boolean onError(IMediaPlayer player, int what, int extra) {
								ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
								if (item != null) {
									item.setCanPlay(false);
								}
								// Returning true marks the error as handled by this listener.
								return true;
							}
						});
					}
					videoView.reportShow(item);
					videoView.setLooping(true);
					videoView.prepare();
				}
			}
		}
	}

	/**
	 * Result of the all-files-access check on API 30 and later. Without access it shows the
	 * failure popup; with access it runs the usual checks and then the set flow.
	 */
	@RequiresApi(api = 30)
	public void onStorageManagerResult() {
		if (!Environment.isExternalStorageManager()) {
			showSetResultPopup();
		} else if (checkPermissionsAndSetup()) {
			startSetRingFlow();
		}
	}

	/**
	 * Runs after the write-settings screen. If the grant is still missing it shows the failure
	 * popup; if granted it sets permissionGranted and restarts the set flow directly.
	 */
	public void onWriteSettingsResult() {
		if (!PermissionHelper.getDefault().canWriteSettings(fragmentRef.get().getContext())) {
			showSetResultPopup();
			return;
		}
		permissionGranted = true;
		startSetRingFlow();
	}

	/**
	 * Views are looked up once here, and bindShowDetailViewHolder, toggleLike and toggleMute touch
	 * only these fields.
	 */
	public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
		public VideoDialerView videoView;
		public ImageView coverView;
		public ImageButton soundButton;
		public TextView nickNameView;
		public TextView titleView;
		public TextView likeCountView;
		public LottieAnimationView setRingButton;
		public LottieAnimationView heartAnim;
		private LinearLayout wechatBellLayout;

		public ShowDetailViewHolder(View itemView) {
			super(itemView);
			videoView = (VideoDialerView) itemView.findViewById(R.id.video_view);
			coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
			soundButton = (ImageButton) itemView.findViewById(R.id.soundIb);
			nickNameView = (TextView) itemView.findViewById(R.id.tv_nick_name);
			titleView = (TextView) itemView.findViewById(R.id.tv_title);
			likeCountView = (TextView) itemView.findViewById(R.id.tv_like_count);
			setRingButton = (LottieAnimationView) itemView.findViewById(R.id.setPRingBtn);
			heartAnim = (LottieAnimationView) itemView.findViewById(R.id.anim_heart);
			wechatBellLayout = itemView.findViewById(R.id.ll_wechat_bell);
		}
	}


	/**
	 * Shared by modes 2 to 6, 8 and 9 across two different layouts, so both layouts must provide
	 * these ids.
	 */
	public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
		private VideoDialerView videoView;
		private ImageView coverView;
		private ImageView playIconView;
		private TextView setDialerView;

		public VerifyShowDetailViewHolder(View itemView) {
			super(itemView);
			videoView = (VideoDialerView) itemView.findViewById(R.id.video_view);
			coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
			playIconView = (ImageView) itemView.findViewById(R.id.iv_play_icon);
			setDialerView = (TextView) itemView.findViewById(R.id.tv_set_dialer);
		}
	}

	/**
	 * Used by modes 7 and 10. bindVerifyViewHolder2 drives the like star and count here inline.
	 */
	public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
		private VideoDialerView videoView;
		private ImageView coverView;
		private ImageView playIconView;
		private TextView setDialerView;
		private TextView titleView;
		private TextView nickNameView;
		private ImageView likeStatusView;
		private TextView likeCountView;

		public VerifyShowDetailViewHolder2(View itemView) {
			super(itemView);
			videoView = (VideoDialerView) itemView.findViewById(R.id.video_view);
			coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
			playIconView = (ImageView) itemView.findViewById(R.id.iv_play_icon);
			setDialerView = (TextView) itemView.findViewById(R.id.tv_set_dialer);
			titleView = (TextView) itemView.findViewById(R.id.tv_title);
			nickNameView = (TextView) itemView.findViewById(R.id.tv_nick_name);
			likeStatusView = (ImageView) itemView.findViewById(R.id.iv_like_status);
			likeCountView = (TextView) itemView.findViewById(R.id.tv_like_count);
		}
	}

	/**
	 * Used by mode 11. The ConstraintSet is cloned from cl_parent once, so it holds this layout's
	 * constraints, and every later visibility change edits it and applies it back to the same
	 * layout.
	 */
	public class VerifyShowDetailViewHolder3 extends RecyclerView.ViewHolder {
		private VideoDialerView videoView;
		private ImageView coverView;
		private ImageView downloadView;
		private TextView setDialerView;
		private Group setGroup;
		private Group previewGroup;
		private ConstraintLayout contentLayout;
		private ConstraintSet constraintSet;

		public VerifyShowDetailViewHolder3(View itemView) {
			super(itemView);
			contentLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);
			videoView = itemView.findViewById(R.id.video_view);
			coverView = itemView.findViewById(R.id.iv_video_cover);
			downloadView = itemView.findViewById(R.id.iv_download);
			setDialerView = itemView.findViewById(R.id.tv_set_dialer);
			setGroup = itemView.findViewById(R.id.set_group);
			previewGroup = itemView.findViewById(R.id.preview_group);
			constraintSet = new ConstraintSet();
			constraintSet.clone(contentLayout);
		}
	}
}
