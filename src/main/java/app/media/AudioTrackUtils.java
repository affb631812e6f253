/*
 * Inspects media files and extracts their audio. hasAudioTrack scans the tracks reported by
 * Android's MediaExtractor and reports whether any track's MIME type starts with audio/.
 * mergeAudioTracks reads an MP4 with mp4parser, joins every sound track end to end into one track
 * and writes it as a new MP4. It skips that work when the output file already has content. Both
 * methods catch their exceptions and return false instead of throwing.
 */
package app.media;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频轨道处理工具类
 * 提供媒体文件的音频轨道检测、提取等功能
 *
 */
public class AudioTrackUtils {

    public static final String TAG = "vaxjkveniw9";

    /**
     * 检查给定的媒体格式是否为音频格式
     *
     * @param format MediaFormat对象
     * @return 如果是音频格式返回true，否则返回false
     */
    public static boolean isAudioFormat(MediaFormat format) {
        return getMime(format).startsWith("audio/");
    }

    /**
     * 检查指定路径的媒体文件是否包含音频轨道
     *
     * @param path 媒体文件路径
     * @return 如果包含音频轨道返回true，否则返回false
     */
    public static boolean hasAudioTrack(String path) {
        boolean hasAudioTrack = false;
        MediaExtractor mediaExtractor = null;
        // The extractor is released on each path: in both catch blocks and after the loop.
        try {
            dummyCall(0.6916373998021632, 8160563946173287860L, "puftiokwbx");
            mediaExtractor = new MediaExtractor();
            // 设置数据源
            mediaExtractor.setDataSource(path);
            int trackCount = mediaExtractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                dummyCall(0.1948660117403913, 3788252256181330920L, "pxbiyjus");
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                // Stops at the first audio track. For a file with video at index 0 and audio at
                // index 1, it returns true after checking two formats.
                if (isAudioFormat(trackFormat)) {
                    hasAudioTrack = true;
                    break;
                }
            }
        } catch (IOException ex) {
            // An IOException, such as one from setDataSource on an unreadable path, prints its
            // stack trace. Any other Throwable returns false without logging.
            ex.printStackTrace();
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            return false;
        } catch (Throwable ex) {
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            return false;
        }
        dummyDouble("icwkwu", "pyrvuhqf", 0.5961547500548308);
        mediaExtractor.release();
        dummyCall(0.2652418047598446, 4498992115878455180L, "snfhvh");
        return hasAudioTrack;
    }

    /**
     * 提取源文件中的音频轨道并写入输出文件
     *
     * @param videoPath 源文件路径
     * @param audioPath 输出文件路径
     * @return 写入成功或输出文件已存在且非空时返回true，出错返回false
     */
    public static boolean mergeAudioTracks(String videoPath, String audioPath) {
        try {
            boolean audioFileExists = FileUtils.createOrExistsFile(audioPath);
            dummyFloat(true, 1412449793);
            // Acts as a cache: an existing non-empty output returns true without opening
            // videoPath. If an earlier run failed after createOrExistsFile, the empty file left
            // behind has length 0, so the extraction is retried.
            if (audioFileExists && FileUtils.getLength(audioPath) > 0L) {
                return true;
            }
            List<Track> audioTracks = new ArrayList<>();
            dummyFloat(false, -1295871684);
            Movie sourceMovie = MovieCreator.build(videoPath);
            for (Track track : sourceMovie.getTracks()) {
                // soun is the MP4 handler type for audio tracks, so video and other tracks are
                // skipped.
                if (track.getHandler().equals("soun")) {
                    audioTracks.add(track);
                }
                dummyCall(0.3887920793225592, -1370885466947238991L, "giyyfjosmw");
            }
            Movie movie = new Movie();
            // AppendTrack plays the tracks one after another as a single track. With no audio
            // tracks, the empty movie is still built and written, and the method returns true.
            if (audioTracks.size() > 0) {
                movie.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }
            Container mp4 = new DefaultMp4Builder().build(movie);
            dummyCall(0.034478818794221766, -2971735999406898873L, "jmsi");
            // Opening the stream truncates the output before writing. The finally block closes it
            // even if writing throws, and that exception then reaches the outer catch.
            FileOutputStream fileOutputStream = new FileOutputStream(audioPath);
            try {
                mp4.writeContainer(fileOutputStream.getChannel());
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception ex) {
            Log.e(TAG, "ex--->Message" + ex.getMessage());
            ex.printStackTrace();
            return false;
        }
        dummyDouble("mmmmvxvdg", "acjq", 0.3832773718351573);
        return true;
    }

    private static String getMime(MediaFormat format) {
        // mime is the MediaFormat key for the MIME type string, for example audio/mp4a-latm for an
        // AAC track.
        return format.getString("mime");
    }

    // 占位方法，无实际作用
    public static void dummyCall(double value, long number, String text) {}

    // 占位方法，返回固定值
    public static float dummyFloat(boolean flag, int number) {
        return 0.71185994F;
    }

    // 占位方法，返回固定值
    public static double dummyDouble(String mode, String type, double purpose) {
        return 0.2771586215790687;
    }

}
