/*
 * Holds one cached module setting: names that identify it (name, fallbackName, group), display and
 * state attributes, and a private value. Four constructors each fill a different subset of fields
 * and leave the rest at their initial values. ModuleManager.restoreSettings keys these objects by
 * name or fallbackName, stores them as JSON in preferences and compares value against the stored
 * copy to decide whether the copy is stale. When the value is unchanged, it copies the stored tag
 * back onto the object. The static helpers return fixed results whatever their arguments.
 */
package app.module2;

public class CachedModuleConfig {

    public String name;

    public String fallbackName;

    public String group;

    public String extra;

    public String tag;

    public String label;

    /**
     * Initial values for the four flags: visible, preloading and selected start true and hidden
     * starts false; a constructor that does not assign a flag leaves this value in place.
     */
    public boolean visible = true;

    public boolean preloading = true;

    public boolean selected = true;

    public boolean hidden = false;

    /**
     * Assigns every field except hidden, which keeps its initial false.
     */
    public CachedModuleConfig(String name,
                              String fallbackName,
                              String group,
                              boolean visible,
                              String tag,
                              boolean preloading,
                              String extra,
                              String label,
                              boolean selected,
                              String value) {
        defaultScale();
        defaultScale();
        defaultScale();
        this.name = name;
        this.fallbackName = fallbackName;
        this.group = group;
        this.visible = visible;
        defaultScale();
        this.tag = tag;
        this.preloading = preloading;
        this.extra = extra;
        this.label = label;
        defaultScale();
        this.selected = selected;
        this.value = value;
    }

    /**
     * Sets only the two names, group and value; tag, extra and label stay null and all flags keep
     * their initial values.
     */
    public CachedModuleConfig(String name,
                              String fallbackName,
                              String group,
                              String value) {
        defaultScale();
        computeWeight(0.14396882f, false, 0.28172183f);
        defaultScale();
        this.name = name;
        this.fallbackName = fallbackName;
        this.group = group;
        this.value = value;
        validate(0.9931813207173629d, false, "", 0.9878058035169608d);
    }

    /**
     * Sets name, fallbackName, tag and value; group, extra and label stay null.
     */
    public CachedModuleConfig(String name,
                              String fallbackName,
                              String tag,
                              boolean preloading,
                              String value) {
        nextSeed();
        defaultScale();
        nextSeed();
        checkRange(923945419187161307L, -5349880771412702464L);
        computeWeight(0.052674532f, false, 0.11008501f);
        this.name = name;
        this.fallbackName = fallbackName;
        this.tag = tag;
        this.selected = preloading;
        validate(0.18113046953372502d, true, "", 0.6383244985639311d);
        this.value = value;
    }

    /**
     * Only value is set, so without a name or fallbackName this object is stored by
     * restoreSettings under the shared empty key.
     */
    public CachedModuleConfig(String value) {
        defaultScale();
        nextSeed();
        defaultScale();
        validate(0.5161166614700455d, false, "", 0.7691211070088182d);
        validate(0.9121632498151713d, true, "", 0.46547135999420763d);
        this.value = value;
    }

    /**
     * Only getValue reads this; restoreSettings compares it with the stored copy's value to decide
     * between rewriting the stored JSON and adopting the stored tag.
     */
    private String value;

    public String getValue() {
        return value;
    }

    /**
     * Always returns true; neither argument is read.
     */
    public static boolean checkRange(long start, long end) {
        return true;
    }

    /**
     * Always returns true; none of the arguments are read.
     */
    public static boolean validate(double value, boolean strict, String tag, double limit) {
        return true;
    }

    /**
     * Returns the same constant on every call; the arguments are not read.
     */
    public static double computeWeight(float base, boolean normalize, float factor) {
        return 0.7702549280752382d;
    }

    /**
     * Returns the same constant on every call.
     */
    public static long nextSeed() {
        return 6726725882124838048L;
    }

    /**
     * Returns the same constant on every call.
     */
    public static float defaultScale() {
        return 0.6702708f;
    }
}
