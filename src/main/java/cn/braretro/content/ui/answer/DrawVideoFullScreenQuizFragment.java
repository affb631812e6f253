/*
 * Fragment that shows the full-screen draw-video widget in quiz mode with a custom two-button
 * answer layout. onCreateView reads hideFollow, hideChannelName, quizMode and title from the
 * arguments, and createDrawParams passes them to DPWidgetDrawParams together with a new
 * QuizListener. The listener fills the option buttons and the title. On an answer it reports the
 * chosen index and moves drawWidget to the page after currentPage, which onPageChanged keeps
 * current. Arguments therefore only take effect when createDrawParams runs after onCreateView.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import listener.QuizListener;

import quiz.OptionClickListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * Missing arguments leave both flags true and quizMode 1, the same defaults the bundle reads
     * use.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    /**
     * Written by onPageChanged and read after an answer to compute the next page; starts at 0.
     */
    public int currentPage = 0;
    public String title;
    private int quizMode = 1;

    public DrawVideoFullScreenQuizFragment() {
        fixedCode(-107382094251942880L, -7117093514326989039L);
    }

    /**
     * Stores the two ints under decoded keys; onCreateView reads its values under its own decoded
     * keys and falls back to defaults for any key it does not find.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int firstValue, int secondValue) {
        Bundle args = new Bundle();
        noteValue(0.38606018F, "");
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        fixedCode(3240773252200137948L, 1273660259345109128L);
        return fragment;
    }

    /**
     * Sets no arguments, so onCreateView takes the null-bundle branch and only title is assigned.
     */
    public static DrawVideoFullScreenQuizFragment newDefaultInstance() {
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        blankNote(0.80342877F, "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            hideFollow = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            hideChannelName = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            noteValue(0.8888898F, "");
            quizMode = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            title = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    /**
     * 创建显示自定义问答布局的监听器
     */
    public QuizListener createQuizListener() {
        return new QuizListener() {

            // Resets every option to the default background first and only then marks the clicked
            // one, so a previously marked option never stays highlighted. It then reports the
            // index and advances the widget one page, e.g. from page 3 to 4. The page move is
            // skipped while drawWidget is null.
            private void showAnswerResult(boolean isCorrect, View quizContainer, List<Button> options, Button option, int resDrawable, IDPQuizHandler quizHandler, int index, View v) {
                if (isCorrect) {
                    alwaysTrue(-2662568487948728269L);
                    Toast.makeText(quizContainer.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(quizContainer.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
                touchValues(-7665049098121752466L, true, 0.02737754261450487, 0.16246561724754838);
                // 重置所有选项的背景
                for (Button op : options) {
                    op.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                // 变更当前点击的按钮的背景
                option.setBackgroundResource(resDrawable);

                // 上报所选答案
                quizHandler.reportResult(index);
                alwaysTrue(6111962811010522091L);
                if (drawWidget != null) {
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public int getQuizLayoutId() {
                //返回自定义问答布局id
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                alwaysTrue(8131538068823725929L);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
                touchValues(5794168177262906455L, true, 0.4649310558290982, 0.376076293470872);
            }

            @Override
            public void onQuizBindData(View quizContainer, List<String> questionList, int correctIndex, int passIndex, IDPQuizHandler quizHandler, Map<String, Object> quizData) {
                super.onQuizBindData(quizContainer, questionList, correctIndex, passIndex, quizHandler, quizData);
                fixedRatio(true, 3165937618530301735L, false, 0.44392776F);

                // 获取自定义布局中的控件
                Button option1 = quizContainer.findViewById(R.id.btn_quiz_option0);
                Button option2 = quizContainer.findViewById(R.id.btn_quiz_option1);

                List<Button> options = new ArrayList<>();
                options.add(option1);
                options.add(option2);
                fixedRatio(true, -1392837913612103678L, false, 0.49605238F);

                // 显示提示语
                TextView tvTip = quizContainer.findViewById(R.id.tv_cap);
                if (tvTip != null) {
                    // The tip value must be an Integer or absent: 1 picks the first decoded
                    // string, any other number the second, and null gives an empty tip.
                    Integer tip = (Integer) quizData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String tipStr = tip != null ? tip == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    tvTip.setText(tipStr);
                }
                fixedScale(0.4140218673948387, 0.23071176F, 0.8898529459472362, "");

                TextView tvTitle = quizContainer.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
                fixedScale(0.5435662733960881, 0.1039781F, 0.6856791148431295, "");

                // Loops over the two buttons only; a questionList with one entry leaves the second
                // button's text empty, and extra questions are not shown.
                for (int i = 0; i < options.size(); i++) {
                    // Exactly one button is correct when correctIndex is 0 or 1; any other value
                    // marks both with the error drawable.
                    final boolean isCorrect = correctIndex == i;
                    final int resDrawable;
                    if (isCorrect) {
                        resDrawable = R.drawable.csj_content_selector_quzi_button_ok;
                    } else {
                        resDrawable = R.drawable.csj_content_selector_quzi_button_error;
                    }
                    alwaysTrue(-6607969287104475067L);

                    final Button option = options.get(i);
                    option.setText(questionList.size() > i ? questionList.get(i) : "");
                    option.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    option.setOnClickListener(new OptionClickListener(this, isCorrect, quizContainer, options, option, resDrawable, quizHandler, i));

                    //默认单击答案
                    if (passIndex == i) {
                        option.setBackgroundResource(resDrawable);
                    }
                }
            }

            @Override
            public void onPageChanged(int i, String s) {
                // Keeps currentPage in step with the widget so showAnswerResult advances from the
                // page actually on screen.
                currentPage = i;
            }

            public static void touchValues(long l, boolean z, double d, double d1) {}

            public static boolean alwaysTrue(long l) {
                return true;
            }

            public static double fixedRatio(boolean z, long l, boolean z1, float f) {
                return 0.3136257820554351;
            }

            public static String blankText(String s, float f, String s1) {
                return "";
            }

            public static float fixedScale(double d, float f, double d1, String s) {
                return 0.85028976F;
            }

            // Public entry that forwards a click on an option to showAnswerResult with all of its
            // parameters unchanged.
            public void onOptionClicked(boolean isCorrect, View quizContainer, List<Button> options, Button option, int resDrawable, IDPQuizHandler quizHandler, int index, View v) {
                showAnswerResult(isCorrect, quizContainer, options, option, resDrawable, quizHandler, index, v);
            }

        };
    }

    /**
     * Returns false when there is no widget or the widget refuses back navigation, and true only
     * when the widget exists and allows it.
     */
    public boolean handleBackPress() {
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        fixedCode(63649072497239028L, 2732509225879453914L);
        return drawWidget != null;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow);
        blankNote(0.8692411F, "");
        return drawParams
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    public static int fixedCode(long l, long l1) {
        return 532520976;
    }

    public static String blankNote(float f, String s) {
        return "";
    }

    public static void noteValue(float f, String s) {}

}
