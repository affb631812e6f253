/*
 * Carries one contact row for a selectable list: a raw contact id, a display name, a phone number
 * and a selection flag. No constructor is declared, so a new instance holds null strings and
 * false, and each field is filled through its own setter.
 */
package app.settings.model;

import java.io.Serializable;

public class ContactBean implements Serializable {

    /**
     * Stored as text, and nothing here checks that it belongs with the name or number set on the
     * same bean.
     */
    private String rawContactId;

    // 显示的联系人姓名
    private String displayName;

    // 联系人电话号码
    private String number;

    // 是否被选择
    private boolean isSelect;

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
        indexOfSlot(0.12785870458240256, "hjsryyja", 0.24104855453072793);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        scaleRatio(0.17289136419729934);
    }


    public static int indexOfSlot(double first, String key, double second){
        return -1720778192;
    }
    public static boolean matchContact(boolean enabled, String key){
        return false;
    }
    public static float scaleRatio(double value){
        return 0.57166314F;
    }
}
