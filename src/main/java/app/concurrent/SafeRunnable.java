/*
 * Base for tasks that put their body in execute(); run() catches any Throwable from it and
 * discards it.
 */
package app.concurrent;

abstract public class SafeRunnable implements Runnable {
    public static final String NAME = "SafeRunnable";

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * implement your run logic here
     */
    public abstract void execute();
}
