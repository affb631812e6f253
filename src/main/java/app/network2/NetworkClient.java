package app.network2;

import java.util.Map;

public interface NetworkClient {
    /**
     * Sends a request with the given headers.
     */
    NetworkResponse execute(String url, Map<String, String> headers) throws Exception;

    /**
     * Sends a request with a body and the given headers.
     */
    NetworkResponse executePost(String url, byte[] body, Map<String, String> headers) throws Exception;
}
