// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): carries tab-switch requests to the main
// screen. A value put before the main screen observes is handed over when it does.
package vch.qqf.common.bottom_tab;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private MutableLiveData<String> value = new MutableLiveData<>();
    private Observer<String> observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String tab) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value.setValue(tab);
        } else {
            value.postValue(tab);
        }
    }

    public void observer(Observer<String> observer) {
        if (this.observer != null) {
            value.removeObserver(this.observer);
        }
        this.observer = observer;
        value.observeForever(observer);
    }

    /** Stops the observer and drops the last value, so that the next main screen does not act on it again. */
    public void removeObserver() {
        if (observer != null) {
            value.removeObserver(observer);
            observer = null;
            value = new MutableLiveData<>();
        }
    }
}
