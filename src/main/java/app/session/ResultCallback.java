package app.session;

import model.SignInInfo;

/** Receives the check-in state that SessionManager fetched (null when it could not). */
public interface ResultCallback {
    void onResult(SignInInfo info);
}
