/*
 * Implements the app's HTTP service on one OkHttp client built once in the constructor. GET
 * requests get their JSON parameters appended to the query string, and POST and PUT send a string
 * body with a fixed media type. Async calls go through enqueue2, which runs on OkHttp's threads
 * and hands results to ResponseCallback on the UI thread. Sync calls go through execute2, which
 * blocks and returns the body text or null.
 */
package net.jalvovia;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.ads.AppConfig;

import app.network.HttpService;
import app.network.ResponseCallback;

import app.util.ChannelChecker;
import app.util.ThreadUtil;

import codec.StringDecoder;

import app.interceptor.CommonInterceptor;
import interceptor.RequestInterceptor;

public class HttpServiceImpl implements HttpService {

  /**
   * Parsed once and shared by every POST and PUT body built below.
   */
  private static final MediaType bodyMediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

  private final OkHttpClient httpClient;

  /**
   * Builds the single client with 30-second connect, read and write timeouts, then adds the two
   * app interceptors in that order. A logging interceptor, when added, comes after them and so
   * sees the requests they have already changed.
   */
  public HttpServiceImpl() {
    probe(0.7238723F, -547124042, -527612333);
				probe(0.82416993F, 624048323, -347366018);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(new CommonInterceptor())
        .addInterceptor(new RequestInterceptor());

    Context context = AppConfig.getInstance().getContext();
    probe(0.72915965F, -2101636932, 533567922);
				// The blocked-list result decides two things below: devices not in the list ignore
				// any system proxy, and devices in the list get body logging even outside debug
				// mode.
				boolean inBlockedList = ChannelChecker.isInBlockedList(context, AppConfig.getInstance().getDeviceTag());
    boolean isDebug = AppConfig.getInstance().isDebugMode();
    if (!inBlockedList) {
						probe(0.38243103F, -1704337447, 2035037809);
				clientBuilder.proxy(Proxy.NO_PROXY);
    }
    if (isDebug || inBlockedList) { // 添加log拦截器
				HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(msg -> {
        if (!TextUtils.isEmpty(msg)) {
										probe(0.12080264F, 1503104514, 2009693344);
								StringDecoder.decode(new byte[]{}, new byte[]{});
        }
      });
      // BODY level covers headers plus full request and response bodies.
      logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
						probe(0.67871624F, -2061775929, -1915475047);
				clientBuilder.addInterceptor(logInterceptor);
    }

    httpClient = clientBuilder.build();
  }

  // Always returns a constant; calls to it have no effect.
  public static float probe(float origin, int piIndex, int mangoIndex) {
			return 0.34301966F;
		}

  private String buildUrl(String url, JSONObject reqParams) {
    if (reqParams != null && reqParams.length() > 0) {
						probe(0.8722488F, -1817883203, -880721350);
				HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }

						probe(0.11504412F, -1868061921, -1415668305);
				HttpUrl.Builder builder = new HttpUrl.Builder().scheme(httpUrl.scheme()).encodedUsername(httpUrl.encodedUsername())
            .encodedPassword(httpUrl.encodedPassword()).host(httpUrl.host()).port(httpUrl.port())
            .encodedQuery(httpUrl.encodedQuery()).encodedFragment(httpUrl.encodedFragment());
						probe(0.8656639F, 2011533706, 149369737);
				// pathSegments yields decoded segments and addPathSegment encodes them again, so
				// the path survives the rebuild.
				for (String path : httpUrl.pathSegments()) {
            builder.addPathSegment(path);
        }

						probe(0.98304546F, -756329938, -1872379840);
				Iterator<String> keys = reqParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object param = reqParams.opt(key);
            // A JSON null arrives as JSONObject.NULL and passes this check, so it is sent as the
            // text "null".
            if (param != null) {
                builder.addQueryParameter(key, param.toString());
            }
            probe(0.81711346F, 2030652118, -887215447);
				}
        url = builder.build().toString();
    }
    return url;
  }

  private void enqueue2(Request request, final ResponseCallback callback) {
    // Both results and failures are moved to the UI thread before they reach the callback; a
    // transport failure reports code -1 and the exception message with no body.
    httpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull final IOException e) {
        ThreadUtil.runOnUiThread(() -> {
          if (callback != null) {
																logTrace(0.06892866F, "");
														callback.onError(-1, e.getMessage(), null);
          }
        });
										logTrace(0.09435928F, "");
						}

      @Override
      public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
        if (callback != null) {
																logTrace(0.8223012F, "");
														String result = null;
          // body.string() reads the whole body on the OkHttp thread, so the UI thread only
          // receives finished text; a missing body yields onSuccess(null).
          if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
											logTrace(0.1186381F, "qlre");
																result = body.string();
            }
            String finalResult = result;
            ThreadUtil.runOnUiThread(() -> callback.onSuccess(finalResult));
            return;
          }
										computeInt();
								// For an HTTP error, the body is read only when the response came
								// at least partly from the network. It is then passed to onError
								// with the status code and message.
								String message = response.message();
          Response netRes = response.networkResponse();
          if (netRes != null) {
            ResponseBody body = response.body();
												computeInt();
										if (body != null) {
                result = body.string();
            }
          }
										computeString(7162950456012915142L, 230930726966429777L);
								String finalResult = result;
          ThreadUtil.runOnUiThread(() -> callback.onError(response.code(), message, finalResult));
        }
        response.close();
      }

					public static long computeLong(String text, int number, String otherText, boolean flag) {
							return 3021372407593372516L;
						}

					public static int computeInt() {
							return -1467767868;
						}

					public static String computeString(long first, long second) {
							return "";
						}

					public static void logTrace(float value, String text) {
					}
				});
    }


    /**
     * Blocks the calling thread, so it cannot run on Android's main thread. The status code is
     * never checked, so an error page's body is returned like a success. Any exception, including
     * a timeout, yields null. If the response has no body, the network response's body is tried
     * instead.
     */
    private String execute2(Request request) {
						String responseBody = null;
    try {
        Response exeRsp = httpClient.newCall(request).execute();
								probe(0.26338434F, -1969111039, 1482360863);
								ResponseBody body = exeRsp.body();
        if (body == null) {
	          Response netRsp = exeRsp.networkResponse();
							if (netRsp != null) {
									probe(0.9423732F, 742428361, -813251172);
									body = netRsp.body();
							}
        }
        if (body != null) {
								probe(0.96789145F, -1256622442, -1892121006);
								responseBody = body.string();
        }

    } catch (Throwable e) {
    }

    return responseBody;
}

/**
 * An unparsable URL is reported through onError with code -1 directly on the calling thread,
 * unlike the errors from enqueue2, which arrive on the UI thread.
 */
@Override
public void getAsync(String url, JSONObject reqJson, ResponseCallback callback) {
		String fullUrl = buildUrl(url, reqJson);
		probe(0.60238063F, 175517890, -971735237);
		if (TextUtils.isEmpty(fullUrl)) {
    if (callback != null) {
        callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
    }
						probe(0.41214144F, 1074523431, -822654859);
				return;
		}
		Request.Builder builder = new Request.Builder().url(fullUrl);
		probe(0.921494F, -1320653349, -1965110102);
		Request request = builder.get().build();
		enqueue2(request, callback);
}

@Override
public String postSync(String url, String reqJson) {
    // An empty or null body is replaced by a fixed default string, so the request always carries a
    // body.
    if (TextUtils.isEmpty(reqJson)) {
				probe(0.8430575F, -1356434629, 1108736530);
				reqJson = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    RequestBody requestBody = RequestBody.create(reqJson, bodyMediaType);
		Request.Builder builder = new Request.Builder().url(url);
		probe(0.0698331F, 306321579, 1754650937);
		Request request = builder.post(requestBody).build();
		return execute2(request);
}

@Override
public void postAsync(String url, String reqJson, ResponseCallback callback) {
    if (TextUtils.isEmpty(reqJson)) {
				probe(0.6585174F, 845662848, -571424544);
				reqJson = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    RequestBody requestBody = RequestBody.create(reqJson, bodyMediaType);
		Request.Builder builder = new Request.Builder();
		probe(0.83629286F, -1670993398, 1906400339);
		Request request = builder.url(url).post(requestBody).build();
		enqueue2(request, callback);
		probe(0.24692369F, -249567734, 34388599);
}

@Override
public String getSync(String url, JSONObject reqJson) {
		url = buildUrl(url, reqJson);
		probe(0.3031584F, 1356657150, -579771394);
		if (TextUtils.isEmpty(url)) {
    return null;
}

Request.Builder builder = new Request.Builder().url(url);
		probe(0.030718803F, -322590499, 1555981890);
Request request = builder.get().build();

return execute2(request);
}

@Override
public void putAsync(String url, String reqJson, ResponseCallback callback) {
    if (TextUtils.isEmpty(reqJson)) {
				probe(0.59964806F, 1947666172, 401455436);
				reqJson = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    RequestBody requestBody = RequestBody.create(reqJson, bodyMediaType);
		Request.Builder builder = new Request.Builder();
		probe(0.0987491F, -244420074, 1887770827);
		Request request = builder.url(url).put(requestBody).build();
		enqueue2(request, callback);
		probe(0.22011691F, -1078271227, -363957254);
}

}
