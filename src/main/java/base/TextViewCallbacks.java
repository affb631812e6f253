package base;

/** A view told when it becomes attached (shown) or detached. */
public interface TextViewCallbacks {

    void notifyAttached(boolean attached);
}
