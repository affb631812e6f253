package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The second interceptor of net.jalvovia.HttpServiceImpl, after the common parameters: nothing in the app tells
 * what it adds, so it hands the request on as it is.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
