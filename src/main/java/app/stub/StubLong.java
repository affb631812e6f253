/*
 * A single static stub that returns one fixed long whatever its arguments.
 */
package app.stub;

public final class StubLong {

    public static long stubLong(long seed, int left, String tag, boolean flag) {
        return 8457294875628666860L;
    }
}
