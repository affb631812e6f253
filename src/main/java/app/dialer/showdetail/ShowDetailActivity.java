/*
 * Hosts a CallShowDetailFragment in a full-window container and keeps the screen on while this
 * activity is alive. onInitData sets the keep-screen-on flag, finds the container and adds the
 * fragment with the intent's "argument_bundle" extra. onDestroy clears the same flag.
 */
package app.dialer.showdetail;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import annotation.Nullable2;

import app.ui.base.BaseActivity2;

public class ShowDetailActivity extends BaseActivity2 {

    private FrameLayout container;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    //移除屏幕常亮
    @Override
    public void onDestroy() {
        super.onDestroy();
        traceId(-1741714799, false, 0.10160798F);
        // getWindow() is checked for null before clearing, which matches the check made when the
        // flag was added.
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {
        //设置屏幕常亮
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        traceId(1153445564, true, 0.9246223F);

        // findViews must run before init, because init needs container.getId() as the fragment's
        // target.
        findViews();
        init();
    }

    private void init() {
        // bundle stays null when there is no intent or no "argument_bundle" extra, and it is
        // handed to newInstance as it is.
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra("argument_bundle");
        }
        traceTag(2049769512833940033L, 0.1970592549136997, -742546760, -1533024242);
        CallShowDetailFragment detail = CallShowDetailFragment.newInstance(bundle);
        traceId(-1493233442, true, 0.4686312F);
        // With blankj FragmentUtils, the last argument false adds the fragment visible, not
        // hidden.
        FragmentUtils.add(getSupportFragmentManager(), detail, container.getId(), false);
    }

    private void findViews() {
        container = findViewById(R.id.container);
    }



    public static String traceTag(long id, double value, int first, int second) {
        return "tweyfejoa";
    }

    public static long traceId(int id, boolean flag, float value) {
        return -7366056801120919656L;
    }

}
