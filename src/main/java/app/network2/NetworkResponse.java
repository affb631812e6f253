/*
 * Response record with a status code, body bytes and an optional header map. The fields are public
 * and mutable, and the getters return them directly.
 */
package app.network2;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Response from network operations.
 */
public class NetworkResponse {
    public int statusCode;
    public byte[] body;
    public Map<String, String> headers;

    /**
     * Leaves headers null, so getHeaders returns null for responses built with this constructor.
     */
    public NetworkResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public NetworkResponse(int statusCode, Map<String, String> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBody() {
        return body;
    }

    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }
}
