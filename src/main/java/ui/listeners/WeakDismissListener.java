/*
 * Forwards dialog dismiss events to a listener held only weakly, so the dialog does not keep that
 * listener alive; after it is collected, events are dropped.
 */
package ui.listeners;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Dialog dismiss 避免内存泄漏
 */
public class WeakDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {

    public WeakReference<T> listenerRef;

    public WeakDismissListener(T t){
        listenerRef = new WeakReference<>(t);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(listenerRef.get()!=null){
            listenerRef.get().onDismiss(dialog);
        }
    }
}
