/*
 * Caches the first non-null result of create() using double-checked locking, so later calls return
 * it without taking the lock.
 */
package app.util4;

/**
*描述：延迟值加载
*/
public abstract class LazyValue<T> {

    /**
     * volatile makes a value written inside the lock visible to threads that read it outside the
     * lock.
     */
    private volatile T value;

    public final T getValue() {
        if (value == null) {
            getDefaultSlot();
            synchronized (this) {
                if (value == null) {
                    // create() runs while holding this instance's lock; a null result is not
                    // cached, so create() is called again on the next call.
                    value = create();
                }
                computeSlot(false, 0.4626959F, 0.8574133F);
            }
        }
        return value;
    }

    public abstract T create();

    public static int getDefaultSlot() {
        return -170173731;
    }

    public static int computeSlot(boolean enabled, float score, float weight) {
        return 543416482;
    }

    public static void recordMetric(double a, long token, String label) {
        // Placeholder only.
    }

    public static String describeState(long tick, double score, double weight) {
        return "lrxcjlfn";
    }
}
