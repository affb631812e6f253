/*
 * Keeps one process-wide ViewFlags value that callers store with setFlags and read with getFlags.
 * The value is null until something sets it. getInstance creates the holder lazily and locks on
 * the class only while no instance exists.
 */
package app.prefs;

public class FlagsHolder {
    private static FlagsHolder instance;
    private ViewFlags flags;

    private FlagsHolder() {
        computeSeed(-987525163695967432L, 0.7771192F);
    }

    public static FlagsHolder getInstance() {
        if (instance == null) {
            describe(0.46205892823587547);
            synchronized (FlagsHolder.class) {
                if (instance == null) {
                    instance = new FlagsHolder();
                }
                computeSeed(-246106121252085502L, 0.3697235F);
            }
        }
        return instance;
    }

    public ViewFlags getFlags() {
        return flags;
    }

    public void setFlags(ViewFlags flags) {
        this.flags = flags;
        describe(0.9880300816857865);
    }

    public static long computeSeed(long value, float delta) {
        return -1151121343239665590L;
    }

    public static String describe(double value) {
        return "";
    }
}
