/*
 * Searches dramas by keyword and falls back to a recommended category list when a search returns
 * nothing. The button and the keyboard's search action both call doSearch, which installs a fresh
 * result listener on the list view and then searches the trimmed input. An empty result or an
 * error shows the empty text and, once, a recommendation label and a category load, with the
 * listener detached first. A non-empty result hides the empty text and the label. The back button
 * just closes the screen.
 */
package app.drama.video.module.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;

import app.ui.base.BaseActivity2;

import app.drama.main.feature.view.RequestAllDramaList;

import java.util.List;

import model.DramaItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {
    /**
     * Runs both the searches and the category load; its listener decides what the empty text and
     * the recommendation label show.
     */
    private RequestAllDramaList resultList;
    private EditText searchInput;
    private View emptyView;

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // 搜索
        searchWeight(1930105485539851185L);

        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.newspringbrush.R.id.btn_search_drama), () -> {
            doSearch();
        });
        // 返回
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> {
            closeSearch();
        });

        // 搜索输入框
        searchInput = findViewById(com.finedrama.newspringbrush.R.id.et_drama_search);
        searchInput.setHint(Base64Utils.decodeStr("6K+36L6T5YWl5L2g5oOz55yL55qE55+t5Ymn5ZCN56ew"));

        searchInput.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
        // 搜索结果视图
        emptyView = findViewById(com.finedrama.newspringbrush.R.id.tv_data_empty);
        resultList = findViewById(com.finedrama.newspringbrush.R.id.view_drama_list);
        searchWeight(7135193698745066722L);

        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void doSearch() {
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        searchWeight(-7847894009245028528L);
        // The listener is set before every search because showRecommend sets it to null.
        resultList.setOnDataBackListen(new RequestAllDramaList.DramaListListener() {
            @Override
            public void onError() {
                showEmptyView();
                noteError();
            }

            @Override
            public void onResult(int platform, List<DramaItem> list) {
                // A null list is treated the same as an empty one.
                if (list == null || list.isEmpty()) {
                    emptyWeight(-1231050091, false, 1343112912908897618L, "ctjaqiyvqw");
                    showEmptyView();

                } else {
                    emptyView.setVisibility(View.GONE);
                    hideRecommendView();
                }
            }

            public static String listenerLabel(boolean flag, int value) {
                return "dcvbtmipgi";
            }

            public static void noteError() {}

            public static double emptyWeight(int value, boolean flag, long stamp, String text) {
                return 0.9137063517225618;
            }

            public static String listenerTag(float first, float second) {
                return "iarelrexts";
            }

            public static long listenerStamp() {
                return 7434484284587523383L;
            }
        });

        searchWeight(-5981919092965247874L);
        // Leading and trailing spaces are removed, so an input of only spaces is searched as an
        // empty string.
        resultList.search(searchInput.getEditableText().toString().trim());
    }

    private void closeSearch() {
        finish();
    }

    private void showRecommend() {
        // Returning while the label is visible stops a second category load when several searches
        // in a row find nothing.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        searchWeight(-2690964055193385484L);
        // Detaching the listener before loadCategory means whatever the category load delivers is
        // not handled by the search callbacks.
        resultList.setOnDataBackListen(null);
        resultList.loadCategory();
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        searchWeight(-5218972877291176836L);
        showRecommend();

    }

    /**
     * Only acts while the label is visible, so repeated successful searches leave it hidden
     * without extra work.
     */
    private void hideRecommendView() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        searchWeight(-51778119841409615L);
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action is handled; other editor actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchWeight(-6859394541442251155L);
            // The search starts before the keyboard is hidden, and hiding uses the focused view's
            // window token, so it relies on a view having focus.
            doSearch();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        } else {
            searchWeight(4798758524687677361L);
            return false;
        }
    }

    public static float searchWeight(long stamp) {
        return 0.9385912F;
    }

}
