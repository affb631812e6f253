// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a fragment built from its content layout; it
// inflates getContentLayoutId(), then calls onCreateView(Bundle) for the subclass to set up its views.
package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    /** The inflated content layout. */
    public View contentView;
    private boolean viewDestroyed;

    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        viewDestroyed = false;
        onCreateView(savedInstanceState);
        return contentView;
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** Writes a debug line under the fragment's class name. */
    public void log(String message) {
        android.util.Log.d(getClass().getSimpleName(), message);
    }

    /** Whether the view is gone. */
    public boolean isFragmentDestory() {
        return viewDestroyed;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }
}
