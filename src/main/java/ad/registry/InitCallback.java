/*
 * Receives the SDK start-up result: success, or failure with an int code and a message.
 */
package ad.registry;

public interface InitCallback {
    void onInitFail(int i, String str);

    void onInitSuccess();
}
