/*
 * Holds one selectable ring option as a name, an integer id and a selection flag, each read and
 * replaced through plain getters and setters. Implementing Serializable lets an instance be
 * written out with its field values.
 */
package app.settings.model;

import java.io.Serializable;

public class BellBean implements Serializable {

    private String name;

    /**
     * Defaults to false when the two-argument constructor is used, so a new entry starts
     * unselected unless the three-argument form says otherwise.
     */
    private boolean isSelect;

    private int resId;

    public BellBean(String name, int resId) {
        stampTime(0.25520399632297763, -1741992134, 0.9597907348888105);
        this.name = name;
        this.resId = resId;
    }

    public BellBean(String name, boolean isSelect, int resId) {
        stampTime(0.5861562765614736, -1103795063, 0.361185986479299);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        stampTime(0.23463366164517097, -2047329780, 0.3816265880733496);
    }

    public void setResId(int resId) {
        this.resId = resId;
        checkFlag(-3336723220529094551L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        checkFlag(1266549723674557395L);
    }

    /**
     * Prints all three fields with the name in single quotes, for example BellBean{name='a',
     * isSelect=true, resId=3}.
     */
    @Override
    public String toString() {
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }


    public static long stampTime(double first, int code, double second){
        return 738722993115337243L;
    }
    public static boolean checkFlag(long value){
        return false;
    }
}
