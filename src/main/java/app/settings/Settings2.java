/*
 * Plain holder of four public fields. The constructor sets count, label and enabled and leaves
 * timeout at 0. getVersionCode returns a fixed constant and apply does nothing.
 */
package app.settings;

public class Settings2 {

    private static final int VERSION_CODE = -849745920;

    public long timeout;

    public int count;

    public String label;

    public boolean enabled;

    public Settings2(int count, String label, boolean enabled) {
        getVersionCode();
        this.count = count;
        this.label = label;
        this.enabled = enabled;
    }

    public static int getVersionCode() {
        return VERSION_CODE;
    }

    public static void apply(long a, int b, double c, String d) {

    }

}
