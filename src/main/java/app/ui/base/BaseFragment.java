package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import java.io.Serializable;
import java.util.Locale;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.Base64Utils;

/**
 * Base of the app's pages that are fragments (home tabs, lists): the content layout, a {@link #visible} flag kept
 * while the user sees the page, typed arguments, status-bar room above the toolbar, and the text helpers of
 * BaseActivity2 (display text is kept Base64-encoded and read through Base64Utils).
 */
public abstract class BaseFragment extends QfqBaseFragment {

    private View rootView;
    private boolean viewDestroyed;

    /** Whether the user sees the page now. */
    public boolean visible;

    /** Runs the page's delayed work on the main thread. */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        viewDestroyed = false;
        View toolbar = hasToolbar() ? rootView.findViewById(R.id.ll_toolbar) : null;
        if (toolbar != null) {
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + BarUtils.getStatusBarHeight(),
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
        onCreateView(savedInstanceState);
        return rootView;
    }

    public abstract int getContentLayoutId();

    /** Sets up the page's views once its layout is inflated. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /** Whether the page's views are gone. */
    public boolean isFragmentDestory() {
        return viewDestroyed;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
    }

    /** Whether the page's toolbar (ll_toolbar) sits under the status bar and needs room for it. */
    public boolean hasToolbar() {
        return false;
    }

    /** Whether the page shows its title (call-show pages hide it where a host shows one). */
    public boolean isTitleVisible() {
        return true;
    }

    /** Whether the page is kept when its tab is left. */
    public boolean shouldKeepAlive() {
        return true;
    }

    /** Whether the page may build its data before it is first shown. */
    /** Whether a dialog-like page may be closed by back or an outside tap. */
    public boolean isCancelable() {
        return true;
    }

    public boolean isPreloadEnabled() {
        return true;
    }

    public <T extends Serializable> T getArgument(String key, Class<T> clazz) {
        Bundle args = getArguments();
        Serializable value = args == null ? null : args.getSerializable(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        return getArgument(key, clazz);
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public String decodeText(String textBase64) {
        return Base64Utils.decodeStr(textBase64);
    }

    public String decodeString(String textBase64) {
        return decodeText(textBase64);
    }

    public String decodeStr(String textBase64) {
        return decodeText(textBase64);
    }

    public String textOf(String textBase64) {
        return decodeText(textBase64);
    }

    public String resolveText(String textBase64) {
        return decodeText(textBase64);
    }

    public String formatText(String formatBase64, Object... args) {
        return String.format(Locale.ENGLISH, decodeText(formatBase64), args);
    }
}
