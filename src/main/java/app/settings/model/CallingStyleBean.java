/*
 * Describes one calling screen style with an optional numeric id, a name, an image id and a
 * selection flag. The two constructors differ only in whether the id is supplied, and after
 * construction each field is read and replaced on its own. It is Serializable, so the whole object
 * can be stored or passed as one value.
 */
package app.settings.model;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {

    /**
     * Stays 0 when the three-argument constructor is used, because only the four-argument
     * constructor and setId assign it.
     */
    private int id;

    /**
     * 名称
     */
    private String name;

    /**
     * 显示的图片id
     */
    private int resourceId;

    private boolean isSelect;

    /**
     * Leaves id at its default of 0, so use the four-argument constructor when entries need
     * distinct ids.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        calcOffset(true, 0.1656019490376508, -8656185681625529814L);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        computeWeight(0.6497430135279518, false, 1470625388438866744L);
    }

    public void setName(String name) {
        this.name = name;
        computeWeight(0.4946321267415762, false, -4306289951548370192L);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        computeWeight(0.7673110363242256, true, 6096324053976818398L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        verifyRange(1457159453, 0.7397664F, -1951800352736039445L, true);
    }

    /**
     * Omits id, so two entries that differ only by id print the same text, for example
     * CallingStyleBean{name='x', resourceId=2, isSelect=false}.
     */
    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        computeWeight(0.6924607352887747, false, 308133554230637104L);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        verifyRange(526938897, 0.3849843F, 4166023958603867174L, true);
    }


    public static float computeWeight(double value, boolean enabled, long seed){
        return 0.113258064F;
    }
    public static long calcOffset(boolean enabled, double value, long base){
        return -8175210877249568845L;
    }
    public static long hashKey(long seed, String key){
        return -3641901469212257675L;
    }
    public static boolean verifyRange(int code, float ratio, long value, boolean inclusive){
        return true;
    }
}
