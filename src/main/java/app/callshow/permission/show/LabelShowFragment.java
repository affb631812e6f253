/*
 * Fragment that, on its first resume, fetches page 1 of the shows for label 1 and embeds a
 * CallShowDetailFragment to show them. onCreateView binds the container, and onResume guards with
 * loaded so the fetch runs once per instance. On success the list goes into WeakCache, while a
 * bundle carries the label, page and show type to the child fragment. A failed or empty fetch
 * leaves the container empty.
 */
package app.callshow.permission.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.showdetail.CallShowDetailFragment;

import java.util.List;

import app.common.WeakCache;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import app.ui.base.BaseFragment;

public class LabelShowFragment extends BaseFragment {

    private FrameLayout container;
    /**
     * Only assigned here, so every fetch and child bundle uses label 1.
     */
    private int labelId = 1;
    /**
     * Set on the first resume, so later resumes do not fetch again.
     */
    private boolean loaded;

    public LabelShowFragment() {
        noop(true, 0.56521523F);
    }

    /**
     * Arguments are an empty bundle; the fragment reads nothing from them.
     */
    public static LabelShowFragment newInstance() {
        Bundle bundle = new Bundle();
        stubCounter(true);
        LabelShowFragment fragment = new LabelShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v7;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        noop(true, 0.09980863F);
    }

    private void initViews() {
        // container must be bound before a fetch result arrives, since showLabelList uses its id.
        container = findViewById(R.id.container);
        noop(true, 0.34343773F);
    }

    @Override
    public void onResume() {
        super.onResume();
        stubCounter(false);
        if (loaded) {
            return;
        }
        // Set before the request starts, so a resume while the request is still in flight does not
        // start a second one.
        loaded = true;
        loadInitial();
    }

    private void loadInitial() {
        loadShows(labelId);
        stubCounter(true);
    }

    private void loadShows(int labelId) {
        // Page number 1 here matches the BUNDLE_CURRENT_PN value put into the child's bundle.
        ShowDataManager.getInstance().fetchShowList(labelId, 1, new ShowCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData bean) {
                // A null result or an empty show list adds no child fragment.
                if (bean != null) {
                    if (bean.getShow() != null && bean.getShow().size() > 0) {
                        stubText(false);
                        showLabelList(bean.getShow());
                    }
                }
            }

            @Override
            public void onFailure() {
            }

            public static String stubText(boolean arg0) {
                return "ywea";
            }

            public static long stubLong(String arg0) {
                return -8191202058816275025L;
            }
        });
        skip(0.9694765F, false, -1598384050170987348L, -5867218974598251368L);
    }

    private void showLabelList(List<ShowBean> list) {
        Bundle bundle = new Bundle();
        stubCounter(true);
        // The list travels through WeakCache under this key, not through the bundle; the bundle
        // holds only ints.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 11);
        idle();
        CallShowDetailFragment fragment = CallShowDetailFragment.newInstance(bundle);
        try {
            // The callback can arrive after the fragment is detached, and getChildFragmentManager
            // throws when it is not attached.
            if (isAdded()) {
                idle();
                // The last argument false adds the child visible rather than hidden.
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stubCounter(false);
    }

    public static void noop(boolean arg0, float arg1) {
    }

    public static long stubLong(int arg0) {
        return -144449558114993480L;
    }

    public static void idle() {
    }

    public static void skip(float arg0, boolean arg1, long arg2, long arg3) {
    }

    public static long stubCounter(boolean arg0) {
        return 4816924121202125481L;
    }
}
