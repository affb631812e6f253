package callback;

/** Receives the result string that a reward dialog hands back to the page that opened it. */
public interface ResultHandler {
    void onResult(String result);
}
