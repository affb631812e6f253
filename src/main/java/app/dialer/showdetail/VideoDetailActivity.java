/*
 * Plays one of two fixed looping videos chosen by the "type" intent extra. The screen has a
 * play/pause button, a seek bar counted in seconds, elapsed and total time labels, a back button
 * and a native feed ad view. onInitData binds the views, wires the listeners, starts preparing the
 * video and then loads the ad. The seek bar stays disabled until the player reports it is
 * prepared, and then gets its maximum from the duration. isSeeking keeps the player's progress
 * callback from moving the bar during a user drag, and playback follows the activity's pause,
 * resume and destroy.
 */
package app.dialer.showdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.common.DurationFormat;

import app.nativead.feed.NativeFeedAdView;

import app.ui.base.BaseActivity2;

import app.callshow.ui.popup.VideoDialerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VideoDetailActivity extends BaseActivity2 {

    private ImageView backIcon;
    private ImageView playStatusIcon;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private SeekBar seekBar;
    private NativeFeedAdView nativeFeedView;

    private VideoDialerView videoView;


    /**
     * True from when the user touches the seek bar until release. While it is set, player progress
     * updates leave the bar and the time label alone.
     */
    private boolean isSeeking = false;


    /**
     * Chooses the video in loadVideo: 1 or 2 picks a URL, and any other value loads nothing. It
     * defaults to 1 when the extra is absent.
     */
    private int videoType = 1;


    private void onBackClicked() {
        finish();
    }


    /**
     * Branches on the player's own state and shows the icon for the next action: a play icon while
     * paused, a pause icon while playing.
     */
    private void togglePlayback() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                videoView.resume();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.releasePlayer();
        }
    }

    /**
     * Pausing here and resuming in onResume tie playback to the screen being in the foreground;
     * onDestroy releases the player.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Views must be bound before the listeners are set and the video is loaded, because both of
     * those steps dereference the views.
     */
    @Override
    public void onInitData(Bundle bundle) {
        if (getIntent() != null) {
            videoType = getIntent().getIntExtra("type", 1);
        }

        bindViews();
        setupListeners();
        loadVideo();
        init();
    }

    private void init() {
        if (nativeFeedView != null) {
            nativeFeedView.load();
        }
    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back);
        playStatusIcon = findViewById(R.id.iv_play_status);
        currentTimeText = findViewById(R.id.tv_video_now_time);
        totalTimeText = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeFeedView = findViewById(R.id.native_feed);

        videoView = findViewById(R.id.video_view);
    }

    private void setupListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);

        // 播放/暂停按钮
        QfqFunctionUtil.setClickEvent(playStatusIcon, this::togglePlayback);

        // 初始状态：禁用进度条
        seekBar.setEnabled(false);

        // 进度条拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; progress driven by the player sets the
                // label in the progress listener instead.
                if (fromUser && currentTimeText != null) {
                    // 用户拖动时实时更新当前时间
                    currentTimeText.setText(DurationFormat.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing the flag first lets player progress take over again. Progress is in
                // seconds, so a value of 42 seeks to 42000 ms.
                isSeeking = false;
                // 将进度定位到新位置（毫秒）
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }

            }
        });
    }


    private void loadVideo() {
        String url = videoType == 1
                ? "https://res.video-cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4"
                : (videoType == 2
                ? "https://res.video-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4"
                : null);

        // For an unknown type the URL is null and nothing loads, so the seek bar stays disabled
        // and this code never sets the time labels.
        if (!StringUtils.isEmpty(url) && videoView != null) {

            videoView.setVideoPath(url);
            videoView.setLooping(true);

            // The position arrives in milliseconds; 65500 ms becomes 65 s by integer division,
            // which matches the seek bar's range in seconds.
            videoView.setOnVideoProgressUpdateListener((progress, positionMs) -> {
                int positionSeconds = (int) (positionMs / 1000L);
                if (seekBar != null && !isSeeking) {
                    seekBar.setProgress(positionSeconds);
                }
                if (currentTimeText != null && !isSeeking) {
                    currentTimeText.setText("" + DurationFormat.formatDuration(positionSeconds));
                }
            });

            // 准备就绪后再启用 SeekBar
            if (videoView.getMediaPlayer() != null) {
                // The listener is attached before prepare() so it is in place when preparation
                // finishes. If no media player exists yet, no listener is attached and the seek
                // bar stays disabled.
                videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mp) {

                        if (videoView.getMediaPlayer() != null) {
                            // Sizes the texture view to the video's width and height before
                            // playback starts.
                            videoView.fitViewToVideo(videoView.getTextureView(), videoView.getMediaPlayer().getVideoWidth(), videoView.getMediaPlayer().getVideoHeight());
                            videoView.getMediaPlayer().start();
                        }
                        seekBar.setEnabled(true);
                        // 设置 SeekBar 最大值为时长（秒）
                        long totalDurationMs = videoView.getMediaPlayer().getDuration();
                        // Converts the duration to whole seconds for the bar's maximum: 95800 ms
                        // gives 95.
                        int totalDuration = (int) totalDurationMs / 1000;

                        seekBar.setMax( totalDuration);

                        if (totalTimeText != null) {
                            totalTimeText.setText("" + DurationFormat.formatDuration(totalDuration ));
                        }
                    }
                });
            }

            // Starts preparation; playback begins in onPrepared, not here.
            videoView.prepare();

        }
    }

}
