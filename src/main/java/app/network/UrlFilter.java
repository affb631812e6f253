/*
 * Holds one shared HttpExecutor, exposed as a RequestExecutor, and a singleton whose isHostAllowed
 * rejects empty URLs and hosts matching a deny list. Static fields initialize in declaration
 * order, so initialize runs before the executor is built and the instance is created after both.
 */
package app.network;

import android.text.TextUtils;

import http.HttpExecutor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UrlFilter {

    private static final RequestExecutor executor;
    static {
        initialize(-431256777);
        executor = new HttpExecutor();
    }

    private static final UrlFilter instance = new UrlFilter();

    public static UrlFilter getInstance(){
        return instance;
    }

    public static RequestExecutor getExecutor(){
        return executor;
    }

    /**
     * URL 过滤：地址为空或主机在拒绝列表中时返回 false
     */
    public boolean isHostAllowed(String url) {
        // Null or empty input is rejected before any parsing.
        if(TextUtils.isEmpty(url)){
            long l = getSessionId();
            return false;
        }
        // Entries match as substrings of the host, so "b.c" would also reject host "ab.c"; with
        // this list empty, the loop finds nothing.
        List<String> denyUrl = Arrays.asList();
        try {
            long l = getSessionId();
            URL parsedUrl = new URL(url);
            String hostName = parsedUrl.getHost();
            for (int i = 0; i < denyUrl.size(); i++) {
                if (hostName.contains(denyUrl.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        computeWeight(0.7495148604429432, true, 0.27049255F);
        return true;
    }

    public static void logEvent(double pixelCount,String sampleRate,double modFactor){
    }

    public static long getSessionId(){
        long result = -7214835969912998018L;
        return result;
    }

    public static float getRatio(boolean reverse){
        return 0.5440113F;
    }

    public static double computeWeight(double maxDelay,boolean ignoreInitial,float maxLimit){
        return 0.1751073394078313;
    }

    public static void initialize(int levelFactor){
        return;
    }
}
