/*
 * A fragment that, on its first resume, fetches the show index, takes the id of the label whose
 * text is "明星" (1 if none is found), and fetches the first page of shows for that label. If shows
 * come back, it adds a CallShowDetailFragment into its container. The show list is handed over
 * through WeakCache under "BUNDLE_ORIGINAL_DATA_LIST", while the label id, page 1 and show type 7
 * go in the arguments. The loaded flag keeps this chain of requests to one run per fragment
 * instance.
 */
package app.callshow.permission.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowLabelBean;
import app.dialer.showdetail.CallShowDetailFragment;

import app.common.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import app.ui.base.BaseFragment;

import java.util.List;

public class SearchHostFragment extends BaseFragment {
    /**
     * This is set on the first onResume, so returning to the fragment does not fetch again.
     */
    private boolean loaded;
    private FrameLayout container;
    /**
     * Starts at 1 and stays 1 if the index request fails or has no matching label.
     */
    private int labelId;

    public SearchHostFragment() {
        noOpInit();
        labelId = 1;
    }

    public static SearchHostFragment newInstance() {
        Bundle bundle = new Bundle();
        noOp();
        SearchHostFragment fragment = new SearchHostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindContainer();
        stubFloat(false);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!loaded){
            stubFloat(true);
            loaded = true;
            initLabels();
        }
    }

    private  void setupViews(){

    }

    private void initLabels(){
        loadLabels();
    }

    @Override
    public boolean shouldKeepAlive() {
        return false;
    }

    private void bindContainer() {
        container = findViewById(R.id.container);
        noOpInit();
    }

    private void loadLabels(){
        // The index request is made with arguments 1 and 1, and only its label list is used here.
        ShowDataManager.getInstance().fetchShowList(1,1,new ShowCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData result) {
                if (result != null && result.getLabel() != null){
                    stubString();
                    for (ShowLabelBean label : result.getLabel()){
                        // Checking for empty text first means equals is never called on null text.
                        // The first matching label wins because of the break.
                        if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("明星")){
                            labelId = label.getId();
                            break;
                        }
                        noOpLabel();
                    }
                }
                loadShowPage(labelId);
                stubBoolean("qujtl", 731146789, 1617434314);
            }

            @Override
            public void onFailure() {
                // A failed index request still loads shows, using the current labelId.
                loadShowPage(labelId);
            }

            public static boolean returnsTrue(boolean v, boolean v2) {
                return true;
            }

            public static boolean stubBoolean(String v, int v2, int v3) {
                return false;
            }

            public static String stubString() {
                return "fajf";
            }

            public static void noOpLabel() {
            }
        });
    }

    private void loadShowPage(int id){
        ShowDataManager.getInstance().fetchShowList(id,1,new ShowCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData result) {
                // A null or empty show list, or a failure, leaves the container empty, because
                // onFailure does nothing.
                if (result != null && result.getShow() != null && result.getShow().size() > 0){
                    stubFloat();
                    openResultFragment(result.getShow());
                }
            }

            @Override
            public void onFailure() {

            }



            public static float stubFloat() {
                return 0.50307155F;
            }

            public static long stubLong(long v, float v2, float v3, long v4) {
                return 3629093738494575903L;
            }
            public static boolean returnsTrue(int i) {
                return true;
            }
        });
    }

    private void openResultFragment(List<ShowBean> list){
        Bundle arguments = new Bundle();
        noOp();
        // The list is not put in the Bundle. It is stored in WeakCache under this key, and only
        // the ints go into the arguments.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        arguments.putInt("BUNDLE_LABEL_ID", labelId);
        arguments.putInt("BUNDLE_CURRENT_PN", 1);
        arguments.putInt("DIALER_SHOW_TYPE", 7);
        stubFloat(false);
        CallShowDetailFragment fragment = CallShowDetailFragment.newInstance(arguments);
        try {
            // The callback can arrive after the fragment has been detached, when
            // getChildFragmentManager would throw. Any exception from the transaction is printed
            // and swallowed.
            if(isAdded()){
                noOpInit();
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        stubFloat(true);
    }

    public static void noOp() {
    }


    public static float stubFloat(boolean v) {
        return 0.79309607F;
    }

    public static void noOpInit() {
    }
}
