// Stand-in for the short-drama content SDK's draw (video feed) listener (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View quizContainer, List<String> questionList, int correctIndex, int passIndex,
                               IDPQuizHandler quizHandler, Map<String, Object> quizData) {
    }

    /** The feed moved to another page (index, and the page's item id). */
    public void onPageChanged(int position, String id) {
    }
}
