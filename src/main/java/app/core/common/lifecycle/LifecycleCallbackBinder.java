/*
 * Registers itself on the owner's Lifecycle at construction. It then forwards each ON_START to the
 * callback as true and each ON_STOP as false. It removes itself on ON_DESTROY, or earlier through
 * release, and no changes arrive after that.
 */
package app.core.common.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tells a view whether its LifecycleOwner is started (true) or stopped (false) until released or destroyed.
 */
public class LifecycleCallbackBinder implements DefaultLifecycleObserver {

    public interface Callback {
        void onChanged(boolean active);
    }

    private LifecycleOwner owner;
    private final Callback callback;

    public LifecycleCallbackBinder(LifecycleOwner owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
        // Adding an observer to a lifecycle that is already started replays the missed events, so
        // in that case the callback gets true right away.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        callback.onChanged(true);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        callback.onChanged(false);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    public void release() {
        // The null check makes a second release, or a release after destroy, do nothing.
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
            owner = null;
        }
    }
}
