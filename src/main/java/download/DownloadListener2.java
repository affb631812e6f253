package download;

/**
 * Hears a file download: the path of the finished file, or why it failed ("denied" when storage access was refused).
 */
public interface DownloadListener2 {

    void onSuccess(String path);

    void onFailure(String message);
}
