package listener;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

/** The quiz page's draw-feed listener, which also answers a tap on one of a quiz's answer buttons. */
public abstract class QuizListener extends IDPDrawListener {

    public abstract void onOptionClicked(boolean isCorrect, View quizContainer, List<Button> options, Button option,
                                         int resDrawable, IDPQuizHandler quizHandler, int index, View v);
}
