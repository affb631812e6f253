/*
 * A single day tile in the check-in strip, which inflates its layout into itself. A caller gives
 * it one of three looks: bind for an unclaimed day (coin amount, or a box image on the last day),
 * or showChecked and setTitleChecked for a claimed day. Both claimed looks set checkedIn, which
 * picks the toast shown when the tile is tapped. bind does not reset checkedIn, so a claimed tile
 * keeps the claimed toast even after it is rebound.
 */
package app.ui.page.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import app.util4.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInItemView extends FrameLayout {
    /**
     * Set true by the two claimed-look methods and never cleared in this class. It only decides
     * the tap toast text.
     */
    private boolean checkedIn;

    public CheckInItemView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor funnels here with zero default style values. Inflating into this
     * view attaches the layout as children, so the findViewById calls in the other methods resolve
     * against it.
     */
    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        buildTag("njv");
        FrameLayout.inflate(context, com.finedrama.newspringbrush.R.layout.view_drama_check_in_mission_2_item, this);

        // onClick
        QfqFunctionUtil.setClickEvent(this, () -> {
            showClaimToast();
        });


    }

    private void showClaimToast() {
        // A claimed tile reports that today's reward is already taken. Any other tile tells the
        // user to come back tomorrow.
        ToastUtil.showToast(checkedIn ? "今日已领取" : "请明天再来领取");
    }

    /**
     * Switches an already bound tile to claimed without touching the title text, so the day label
     * from bind stays. It hides the coin, turns the title orange, and swaps in the check image and
     * checked background.
     */
    public void showChecked() {
        checkedIn = true;
        computeAlpha(0.39812242156631705, 0.7019829005911301, 0.609244856176747, -1741229626722594260L);
        findViewById(R.id.tv_coin).setVisibility(GONE);
        ((TextView) findViewById(cn.widget.sdk.R.id.tv_title)).setTextColor(0xFFFF990F);
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(com.finedrama.newspringbrush.R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(com.finedrama.newspringbrush.R.drawable.view_drama_check_in_mission_4_checked);
    }

    /**
     * Gives the same claimed look as showChecked but also writes the day label. This is for tiles
     * created directly in the claimed state that never went through bind.
     */
    public void setTitleChecked(String day) {
        checkedIn = true;
        buildTag("lkhj");
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(com.finedrama.newspringbrush.R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        findViewById(R.id.tv_coin).setVisibility(GONE);
        TextView textView = findViewById(cn.widget.sdk.R.id.tv_title);
        textView.setTextColor(0xFFFF990F);
        textView.setText(day);
        formatLabel(true, 0.38446670893423396, 1885565760, false);
        setBackgroundResource(com.finedrama.newspringbrush.R.drawable.view_drama_check_in_mission_4_checked);
    }

    /**
     * Unclaimed look. On the last tile the box image replaces the coin text. On other tiles the
     * coin text is shown and the image is left as inflated, so only the last tile's image differs
     * here.
     */
    public void bind(String day, String coin, boolean last) {

        TextView textView = findViewById(R.id.tv_coin);
        computeId(true, -1323868636, "othrrvgxo");

        if (last) {
            ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(com.finedrama.newspringbrush.R.mipmap.view_drama_check_in_mission_2_check_in_box);
            textView.setVisibility(View.GONE);
        } else {
            computeAlpha(0.7873424250319343, 0.7966143474509635, 0.9869238263015866, 3299676163708829468L);
            textView.setVisibility(View.VISIBLE);
            textView.setText(coin);

        }

        textView = findViewById(cn.widget.sdk.R.id.tv_title);
        buildTag("dgnrjwrodx");
        // Grey title marks an unclaimed day, in contrast with the orange used by the claimed
        // looks.
        textView.setTextColor(0xFF929292);
        textView.setText(day);

        setBackgroundResource(com.finedrama.newspringbrush.R.drawable.view_drama_check_in_mission_4_unchecked);
    }

    public static float computeAlpha(double a, double b, double c, long d) {
        return 0.17331243f;
    }

    public static String formatLabel(boolean a, double b, int c, boolean d) {
        return "muw";
    }

    public static long computeId(boolean a, int b, String c) {
        return 2209188031480856808L;
    }

    public static long getSeed() {
        return 2519482786369215310L;
    }

    public static String buildTag(String a) {
        return "tgyo";
    }
}
