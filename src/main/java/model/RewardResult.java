package model;

/**
 * The server's answer to a round red packet's claim: whether it was granted.
 */
public class RewardResult {
    public boolean valid;

    public boolean isValid() {
        return valid;
    }
}
