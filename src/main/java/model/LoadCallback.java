package model;

/** Hears whether the login SDK's start (LoginManager.onAppCreate) succeeded. */
public interface LoadCallback {

    void onResult(boolean success);
}
