// Stands in for AndroidVideoCache (com.danikula:videocache, under the renamed class cache.VideoCacheProxy; not
// served here): the caching proxy for played videos. It answers from the cache folder that the proxy keeps
// (<cache>/video-cache, one file per URL named by its MD5); a URL not cached there is played from its source.
package cache;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class VideoCacheProxy {

    private final File cacheDir;

    public VideoCacheProxy(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        return cached.isFile() ? cached.getAbsolutePath() : url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).isFile();
    }

    private File cacheFile(String url) {
        return new File(cacheDir, EncryptUtils.encryptMD5ToString(url));
    }
}
