/*
 * Reuses DramaHomeFragment's behaviour but with the fragment_drama_home layout, created through
 * newInstance2.
 */
package zaldevex.ui;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.finedrama.newspringbrush.R;

public class ZaldeVexHomeFragment extends DramaHomeFragment {

    /**
     * An empty bundle is set so getArguments returns non-null.
     */
    public static ZaldeVexHomeFragment newInstance2() {
        Bundle args = new Bundle();
        ZaldeVexHomeFragment fragment = new ZaldeVexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
