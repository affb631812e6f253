/*
 * Single-method callback that hands a text message to the implementer.
 */
package ad.feed.view;

/**
 * 文本回调接口
 */
public interface TextCallback {
    void onMessage(String message);
}
