/*
 * Serializable user record holding a coin balance, registration time, new-member flag and id.
 * Getters read the fields, and setters assign them and then call static hooks that ignore their
 * arguments. The assignment is therefore the only effect of each setter.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private Date registTime;
    private boolean isNewMember;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so a caller that changes it changes
     * this record too.
     */
    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(final int coin) {
        this.coin = coin;
        afterCoinSet(4242946051000028211L, false, -2221119505415988525L, "");
    }

    public void setId(final String id) {
        this.id = id;
        afterIdSet(3615068148323963602L, false, 103479825, -2786776855579121344L);
    }

    public void setNewMember(final boolean newMember) {
        this.isNewMember = newMember;
        afterNewMemberSet(0.5409287F, 0.50749785F, false);
    }

    public void setRegistTime(final Date registTime) {
        this.registTime = registTime;
        afterRegistTimeSet(false);
    }

    public static String emptyString(double d) {
        return "";
    }

    public static void afterNewMemberSet(float f, float f1, boolean flag) {}

    public static void afterIdSet(long l, boolean flag, int i, long l1) {}

    /**
     * Returns the same fixed long for any input, and setCoin discards it.
     */
    public static long afterCoinSet(long l, boolean flag, long l1, String s) {
        return 9139811376374756039L;
    }

    /**
     * Likewise returns a constant that setRegistTime ignores.
     */
    public static long afterRegistTimeSet(boolean flag) {
        return 3309168330205603593L;
    }
}
