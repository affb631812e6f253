// Stand-in for the device-id (OAID) library's result callback: the phone makers' advertising-id services don't exist here.
package deviceid;

public interface OaidCallback {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
