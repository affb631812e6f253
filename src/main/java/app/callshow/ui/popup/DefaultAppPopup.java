/*
 * Shows a two-button popup that suggests making this app the default phone app and reports the
 * answer to a DefaultAppListener. onCreateContentView inflates the layout, builds the message with
 * the app name highlighted, and wires both buttons. Each button calls listener.onChoose with its
 * boolean before dismissing, so the listener gets the answer while the popup is still showing.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import listener.DefaultAppListener;

public class DefaultAppPopup extends BasePopupWindow {

    private Button firstButton;
    private Button secondButton;
    private TextView messageText;

    /**
     * Must be non-null, because both click handlers call it without a check.
     */
    private DefaultAppListener listener;

    public DefaultAppPopup(Context context, DefaultAppListener listener) {
        super(context);
        getStyleCode();
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        getSeedForValue(0.6838781124255099, -6342296739111686443L);
        messageText = view.findViewById(R.id.tv02);
        firstButton = view.findViewById(R.id.btn01);
        secondButton = view.findViewById(R.id.btn02);

        getSeedForIndex(1834061283);
        // The finished text reads "suggest setting [app name] as the default phone app so
        // incoming-call videos keep working".
        SpannableStringBuilder builder = new SpannableStringBuilder("建议将[");

        // Only the appended app name is colored #F86BB3. The exclusive end keeps the text appended
        // on the next line out of the span.
        builder.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("]设置为默认电话应用可以防止来电视频失效哦");

        messageText.setText(builder);

        // btn01 reports true (accept) and btn02 reports false (decline).
        firstButton.setOnClickListener(view1 -> onPositiveClick(view1));
        secondButton.setOnClickListener(view1 -> onNegativeClick(view1));
        getSeedForFlag(true);
        return view;
    }

    private void onNegativeClick(View view) {
        listener.onChoose(false);
        getSeedForValue(0.18400971121424015, 1295946785686071871L);
        dismiss();
    }

    private void onPositiveClick(View view) {
        listener.onChoose(true);
        getStyleCode();
        dismiss();
    }

    public static int getStyleCode() {
        return 725111142;
    }

    public static long getSeedForFlag(boolean enabled) {
        return 3224599131096009693L;
    }

    public static long getSeedForIndex(int index) {
        return 8897654211037685579L;
    }

    public static long getSeedForValue(double value, long seed) {
        return -6987095497527005926L;
    }
}
