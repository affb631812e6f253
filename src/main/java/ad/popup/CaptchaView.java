/*
 * Draws a fixed-size rounded panel with rows of shuffled digit pictures, a prohibit icon on the
 * left and a wrapped tip centered over them. The constructor loads the ten digit bitmaps once and
 * builds four rows: two from all the digits and two from the digits of the current model id.
 * onDraw paints the background, lays out those rows, then draws the icon and the tip. The tip
 * comes from the ad config, or from a decoded default.
 */
package ad.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.sdk.R;
import ad.config.model.AdConfigResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.ScreenMetrics;
import app.util.PageRouter;

import app.ads.AppConfig;

import codec.StringDecoder;

/**
 * 行为验证视图
 */
public class CaptchaView extends View {
    /**
     * Four rows built once in the constructor: two shuffled lists of all digit pictures and two
     * lists from the model id digits.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect destRect = new Rect();
    private final Rect textBounds = new Rect();
    private final int radius;
    private final TextPaint textPaint;
    private Bitmap icon;
    /**
     * Largest width and height among the digit bitmaps; only the height is used, to space the rows
     * in onDraw.
     */
    private int maxCellWidth;
    private int maxCellHeight;

    public CaptchaView(Context context) {
        this(context, null);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    {
        // Runs before the constructor body, so textPaint already exists when its color and size
        // are set at the end.
        textPaint = new TextPaint();
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        radius = ScreenMetrics.dpToPx(context, 50);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (iconDrawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) iconDrawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        List<Bitmap> numberBitmaps = new ArrayList<>();
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)};
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxCellWidth = Math.max(maxCellWidth, bitmap.getWidth());
                maxCellHeight = Math.max(maxCellHeight, bitmap.getHeight());
                numberBitmaps.add(bitmap);
            }
        }
        // addAll with the list itself doubles it each time, so ten loaded digits become 20 and
        // then 40 entries before shuffling.
        numberBitmaps.addAll(numberBitmaps);
        numberBitmaps.addAll(numberBitmaps);
        Collections.shuffle(numberBitmaps);
        rows.add(numberBitmaps);
        // The second row is a separately shuffled copy, so both rows hold the same pictures in
        // different orders.
        List<Bitmap> bitmaps = new ArrayList<>(numberBitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);
        String currentModelId = PageRouter.getCurrentModelId();
        // When the model id is empty, bitmaps still points at the second row, so that same list
        // object is added again as the third row.
        if (!TextUtils.isEmpty(currentModelId)) {
            bitmaps = new ArrayList<>();
            for (int i = 0; i < currentModelId.length(); i++) {
                char c = currentModelId.charAt(i);
                try {
                    // Each character selects the digit picture of its value; a non-digit character
                    // throws and is skipped, so an id of a12 yields pictures 1 and 2.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignore) {
                }
            }
        }
        rows.add(bitmaps);
        // The fourth row copies and shuffles the third, leaving the third in id order.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        //验证图标画笔颜色
        int padding = ScreenMetrics.dpToPx(getContext(), 25);
        int yOffset = 0;
        int xOffset = 0;
        // Rows 1 and 2 each move down by one cell height plus half the space left after three cell
        // heights, while row 3 keeps row 2's line. For a 200 px view with 40 px cells the step is
        // 40 + (200 - 120) / 2 = 80, so rows sit at y 0, 80, 160 and 160.
        for (int i = 0; i < rows.size(); i++) {
            List<Bitmap> bitmaps = rows.get(i);
            int rowPadding = padding;
            if (i == 1 || i == 2) {
                yOffset += maxCellHeight + (getHeight() - maxCellHeight * 3) / 2;
                if (i == 1) {
                    rowPadding = 10;
                }
                xOffset = 0;
            }
            // xOffset is zeroed for rows 1 and 2 and then grows by each row's end x, so row 3
            // starts past where row 2 stopped; row 1 uses a 10 px inset instead of 25 dp.
            int x = rowPadding + xOffset;
            for (Bitmap bitmap : bitmaps) {
                // Drawing stops once x passes the width minus twice the inset, but the last
                // picture drawn may still cross that bound.
                if (x > getWidth() - rowPadding * 2) {
                    break;
                }
                //图标尺寸---
                destRect.set(x, yOffset, x + bitmap.getWidth(), yOffset + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, destRect, null);
                x += bitmap.getWidth();
            }
            xOffset += x;
        }
        int iconLeft = (getWidth() - textBounds.width()) / 2;
        int drawWidth = getWidth();
        // With an icon, the text starts 50 px past the icon's width and wraps within the width
        // minus the icon minus 100; a 738 px view with a 60 px icon gives text from x 110 wrapping
        // at 578.
        if (icon != null) {
            // 绘制在左侧，垂直居中
            canvas.drawBitmap(icon, 30f, (getHeight() - icon.getHeight()) / 2f, null);
            iconLeft = icon.getWidth() + 50;
            // 绘图宽度
            drawWidth -= icon.getWidth() + 100;
        }

        // 绘制文本
        canvas.save();
        AdConfigResponse.AdConfigModel adConfig = AppConfig.getInstance().getAdConfig();
        String tips = null;
        if (adConfig != null) {
            // The config's reward video tip is used when present; a null or empty tip falls back
            // to the decoded default below.
            tips = adConfig.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StaticLayout layout = StaticLayout.Builder.obtain(
                tips,
                0,
                tips.length(),
                textPaint,
                drawWidth
        ).build();
        // Shifts the layout so its text block is vertically centered; save and restore keep this
        // shift off any later drawing.
        canvas.translate(iconLeft, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: the view is always 246 by 67 dp, whatever its parent
        // offers.
        setMeasuredDimension(ScreenMetrics.dpToPx(getContext(), 246), ScreenMetrics.dpToPx(getContext(), 67));
    }
}
