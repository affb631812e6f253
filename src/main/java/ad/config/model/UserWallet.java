/*
 * Serializable record of a user's wallet: an id string and an int coin balance, set and read
 * through plain accessors. Each setter stores its argument and then calls refreshUserState, which
 * returns a fixed value and changes no state.
 */
package ad.config.model;

import java.io.Serializable;

public class UserWallet implements Serializable {
    /**
     * No lower bound is enforced, so a negative balance is stored as given.
     */
    private int coin;
    private String id;

    public static float calcCoinValue(int first, int second, long seed, float factor) {
        return 0.022858799F;
    }

    public static double defaultCoinLimit() {
        return 0.887847661291527D;
    }

    public static float calcCoinRate(int value) {
        return 0.90245086F;
    }

    public static double refreshUserState() {
        return 0.729775688042213D;
    }

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        refreshUserState();
    }

    public void setId(String id) {
        this.id = id;
        refreshUserState();
    }
}
