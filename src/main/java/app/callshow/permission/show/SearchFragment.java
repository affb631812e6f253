/*
 * Builds the search screen: a text box with a search button, a three-column grid of suggested
 * keywords, and a vertical list of recommended labels with their videos. On view creation it finds
 * the views, wires input handling, sets up both recyclers and then requests recommendations. The
 * response fills DialerRecommendAdapter and LabelAdapter. A non-blank query, from the button or
 * from the key listener, is cleared from the box and sent to SearchActivity as the string extra
 * "BUNDLE_SEARCH_KEY".
 */
package app.callshow.permission.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.model.ShowSearchPage;
import app.dialer.callshow.widget.decoration.GridSpacingDecoration;
import app.dialer.callshow.widget.decoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

import filter.MaxLengthFilter;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.base.BaseFragment;

/**
 * @describe 来电秀 -> 分类 -> 搜索
 */
public class SearchFragment extends BaseFragment {

    private DialerRecommendAdapter wordAdapter;
    private LabelAdapter labelAdapter;

    private RecyclerView wordRecycler;
    private RecyclerView recommendRecycler;

    private EditText searchInput;//搜索输入框
    private TextView searchButton;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: views must be found before listeners and recyclers use them, and both
        // adapters must exist before the recommendation callback calls them.
        initViews();
        setupListeners();
        initRecyclerViews();
        loadRecommendations();
    }

    private void initViews() {
        wordRecycler = (RecyclerView) findViewById(R.id.rv_recommend_word);
        recommendRecycler = (RecyclerView) findViewById(R.id.rv_recommend);
        searchInput = (EditText)findViewById(R.id.et_search);
        searchButton = (TextView)findViewById(R.id.tv_search);
    }

    private void setupListeners() {
        // The button and the key listener share the same blank check before calling startSearch.
        QfqFunctionUtil.setClickEvent(searchButton, this::performSearch);

        //显示的最大字符数
        searchInput.setFilters(new InputFilter[]{new MaxLengthFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent e)
            {
                // Only the down action of key code 66 is handled. Up events and all other keys
                // return false so the EditText processes them normally.
                if(keyCode == 66 && e.getAction() == KeyEvent.ACTION_DOWN) {
                    String action = searchInput.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces counts as empty and shows
                    // the hint toast instead of searching.
                    if (!QfqStringUtil.isStringEmpty(action)) {
                        startSearch(action);
                        // Returning true consumes the key so the EditText does not also act on it.
                        // The blank case returns false and lets the key through.
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                        return false;
                    }
                }

                return false;
            }
        });
    }

    private void performSearch() {
        // Same trim-and-check as the key listener, so the button and the keyboard treat blank
        // input the same way.
        String action = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(action)) {
            startSearch(action);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    private void initRecyclerViews() {
        int spansCount = 3;
        // Spacing is given in dp and converted to pixels. The same span count feeds both the
        // decoration and the layout manager, so the gaps line up with the three columns.
        int spacePixels = QfqDensityUtil.dip2px(getApplicationContext(), 9);
        GridSpacingDecoration spaceItemDecoration = new GridSpacingDecoration(spacePixels, spansCount, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), spansCount);
        wordRecycler.setLayoutManager(gridLayoutManager);
        wordRecycler.addItemDecoration(spaceItemDecoration);
        wordAdapter = new DialerRecommendAdapter();
        wordRecycler.setAdapter(wordAdapter);

        // A 30 dp vertical gap, converted to pixels, separates the recommended label rows.
        LinearItemDecoration itemDecoration = new LinearItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recommendRecycler.setLayoutManager(linearLayoutManager);
        recommendRecycler.addItemDecoration(itemDecoration);
        labelAdapter = new LabelAdapter();
        recommendRecycler.setAdapter(labelAdapter);
    }

    private void loadRecommendations() {
        // Called with a null keyword and 1. The single response supplies both the keyword list and
        // the recommended labels.
        ShowDataManager.getInstance().searchShows(null, 1, new ShowCallback<ShowSearchPage>() {
            @Override
            public void onSuccess(ShowSearchPage data) {
                if (data != null) {
                    // Keywords are passed on even when null. Labels are applied only when the list
                    // is non-empty, so an empty result keeps any labels already shown.
                    wordAdapter.setWords(data.getSearchkeys());
                    if (data.getLabellist() != null && data.getLabellist().size() > 0){
                        setLabels(data.getLabellist());
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private List<ShowSearchPage.LabelListBean> labelList;
    private void setLabels(List<ShowSearchPage.LabelListBean> data) {
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        labelList.clear();

        if (labelAdapter != null) {
            // The response list is handed to the adapter directly, replacing all rows at once.
            labelAdapter.setLabels(data);
        }
    }

    public void startSearch(String key){
        // The box is cleared before the new screen opens, so returning here shows an empty input.
        searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The query travels as a string extra under this literal key.
        intent.putExtra("BUNDLE_SEARCH_KEY", key);
        startActivity(intent);
    }
}
