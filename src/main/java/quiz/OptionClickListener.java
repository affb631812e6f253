/*
 * Ties one quiz answer button to a QuizListener. The constructor captures the answer's data:
 * whether it is right, the quiz's views, the handler and the option index. Each tap passes that
 * data, plus the tapped view, to onOptionClicked.
 */
package quiz;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

import listener.QuizListener;

/** One answer button of a quiz: a tap hands the answer, right or wrong, to the quiz's listener. */
public class OptionClickListener implements View.OnClickListener {

    private final QuizListener listener;
    private final boolean isCorrect;
    private final View quizContainer;
    private final List<Button> options;
    private final Button option;
    private final int resDrawable;
    private final IDPQuizHandler quizHandler;
    private final int index;

    public OptionClickListener(QuizListener listener, boolean isCorrect, View quizContainer, List<Button> options,
                               Button option, int resDrawable, IDPQuizHandler quizHandler, int index) {
        this.listener = listener;
        this.isCorrect = isCorrect;
        this.quizContainer = quizContainer;
        this.options = options;
        this.option = option;
        this.resDrawable = resDrawable;
        this.quizHandler = quizHandler;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Nothing here counts taps, so every tap on the button reaches the listener again.
        listener.onOptionClicked(isCorrect, quizContainer, options, option, resDrawable, quizHandler, index, v);
    }
}
