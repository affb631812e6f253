package model;

/**
 * The round red packet's settings from the server: whether it runs, and how many rounds a red packet takes.
 */
public class RewardInfo {
    public boolean valid;
    public int roundpercount;

    public boolean isValid() {
        return valid;
    }
}
