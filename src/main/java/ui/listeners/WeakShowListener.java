/*
 * Forwards dialog show events to a listener held through a WeakReference; once the listener has
 * been collected, each show event is silently ignored.
 */
package ui.listeners;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Dialog show 避免内存泄漏
 */
public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    public WeakReference<T> listenerRef;

    public WeakShowListener(T t){
        listenerRef = new WeakReference<>(t);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if(listenerRef.get()!=null){
            listenerRef.get().onShow(dialog);
        }
    }
}
