/*
 * A toolbar container that inflates a layout named by the android:layout attribute, or a default
 * one, then styles the toolbar_title view from the standard android:text, textColor, textSize and
 * textStyle attributes. The navigation and menu methods handle two layout shapes. One holds an
 * appcompat Toolbar with id toolbar, and the other a plain iv_page_back view that is used only
 * when no Toolbar is found.
 */
package app.shared.pub.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.shared.pub.R;
import app.core.common.ui.widget.LifecycleLinearLayout;

public class PublicToolbar extends LifecycleLinearLayout {

    /**
     * flagDouble and flagFloat return constants whatever their argument, and every call in this
     * class discards the result.
     */
    public static double flagDouble(long value) {
        return 0.5868775894447866;
    }

    public static float flagFloat(long value) {
        return 0.25816548F;
    }

    public PublicToolbar(Context context) {
        this(context, null);
        flagFloat(3879323215481302896L);
    }

    public PublicToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        flagFloat(237468145240189618L);
    }

    public PublicToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        flagDouble(8174525998243429026L);
    }

    /**
     * attrs may be null, in which case the default layout is used and no title attributes are read.
     */
    public PublicToolbar(Context context, AttributeSet attrs, int defStyle, int resid) {
        super(context, attrs, defStyle, resid);

        flagFloat(-2872139710392849703L);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // An android:layout attribute on the tag replaces the default layout, so the same class
        // can host either layout shape.
        final int layout = attrs == null ? R.layout.pub_toolbar_view : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view);
        inflater.inflate(layout, this);

        TextView titleTv = getTitleTv();
        if (titleTv != null && attrs != null) {
            flagDouble(-3740920012877778920L);
            // A string resource id is preferred. Otherwise the literal text is used, which is null
            // when the attribute is absent.
            int strId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (strId != -1) {
                titleTv.setText(strId);
            } else {
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            flagDouble(-2114571771898328775L);
            // A literal color is tried first. A color resource reference is the fallback. Opaque
            // white also reads as -1, so a second read with default 0 tells it apart from no value.
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (color != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(color);
            } else {
                color = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                flagFloat(-1784146369789807263L);
                if (color != -1) {
                    titleTv.setTextColor(context.getColor(color));
                }
            }
            // getDimensionPixelSize already resolves sp or dp into pixels, so the size is applied
            // in COMPLEX_UNIT_PX to avoid scaling it twice. The array is recycled once the value
            // is read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyle, 0);
            flagDouble(-3542967084575646347L);
            int textSize = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (textSize != -1) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            flagDouble(8889712179680769633L);
            if (textStyle != -1) {
                // textStyle holds the attribute's flag value, such as 1 for bold or 3 for bold
                // plus italic. A null typeface keeps the default family in that style.
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        // Returns null when the inflated layout has no toolbar_title view.
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set before the menu is inflated. A menuId of 0 sets only the listener, and
     * each call with a non-zero id adds that menu's items to the Toolbar again.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int menuId) {

        Toolbar toolbar = findViewById(R.id.toolbar);
        flagFloat(4727284867111233657L);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
        flagDouble(393434357590363081L);
    }

    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        flagFloat(5587714085929000447L);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            flagDouble(118772105462257420L);
            View pageBack = findViewById(R.id.iv_page_back);
            if (pageBack != null) {
                // INVISIBLE hides the back view but keeps its space in the layout.
                pageBack.setVisibility(INVISIBLE);
            }
        }
        flagFloat(2277572832058792859L);
    }

    /**
     * Mirrors clearNavigation. On the Toolbar layout, iconId becomes the navigation icon; on the
     * other layout, iconId is not used and the back view is made visible with the listener.
     */
    public void setNavigation(@DrawableRes int iconId, OnClickListener onClickListener) {

        Toolbar toolbar = findViewById(R.id.toolbar);
        flagFloat(-6998056842623509472L);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            flagDouble(-8671687133235431959L);
            View pageBack = findViewById(R.id.iv_page_back);
            if (pageBack != null) {
                pageBack.setVisibility(VISIBLE);
                pageBack.setOnClickListener(onClickListener);
            }
        }
        flagDouble(3892110349277956157L);
    }

}
