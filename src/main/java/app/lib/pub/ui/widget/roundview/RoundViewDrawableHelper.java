/*
 * Reads the pub_round_view style attributes once, in the constructor, and turns them into one
 * lazily created GradientDrawable. That drawable gets corner radii, either a solid fill or a two-
 * or three-stop gradient, and an optional stroke. Every attribute field is filled before the
 * drawable is first created, because shape, level use and alpha are copied into it only at
 * creation. A gradient radius given as a fraction can't be resolved until the drawable has bounds,
 * so the constructor marks it pending and the owner must call updateGradientRadius once bounds are
 * set. Corner radius, angle and solid color can also be changed later through the public setters.
 */
package app.lib.pub.ui.widget.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import round.CornerRadiusView;

import app.lib.pub.R;

/**
 * Builds a {@link GradientDrawable} from the pub_round_view attributes
 * (corner radii, solid or gradient colors and stroke).
 */
public class RoundViewDrawableHelper implements CornerRadiusView
{
    /**
     * Linear to define the gradient type.
     */
    public static final int GRADIENT_LINEAR = 0;

    /**
     * Radial to define the gradient type.
     */
    public static final int GRADIENT_RADIAL = 1;

    /**
     * Sweep to define the gradient type.
     */
    public static final int GRADIENT_SWEEP = 2;

    // The drawable built from the attributes.
    private GradientDrawable drawable;

    // Attribute values read from pub_round_view.
    private final RectF rect = new RectF();
    /**
     * Kept so loadGradientRadius can turn a dimension gradient radius into pixels.
     */
    private DisplayMetrics displayMetrics;
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private ColorStateList solidColor;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private ColorStateList strokeColor;
    private GradientDrawable.Orientation orientation;
    private int angle;
    private int shape = 0;
    private int strokeWidth;
    private int gradientType         = 0;
    /**
     * Reuses the GRADIENT_* constants as radius kinds: LINEAR means gradientRadius is already an
     * absolute value, RADIAL means a plain fraction ("%") and SWEEP a parent fraction ("%p"); both
     * fraction kinds are later scaled the same way.
     */
    private int gradientRadiusType;
    /**
     * Range 0..255, scaled once by android:alpha in the constructor.
     */
    private int alpha                = 255;
    private float centerX            = 0.5f;
    private float centerY            = 0.5f;
    /**
     * When the attribute is absent this default stays and gradientRadiusType keeps its default 0
     * (GRADIENT_LINEAR), so it is handed to the drawable as is.
     */
    private float gradientRadius     = 0.5f;
    private float dashWidth;
    private float dashGap;
    private boolean useLevel         = false;
    /**
     * Set only in the constructor, for a radial gradient with a fractional radius; cleared by
     * updateGradientRadius so the scaling runs at most once.
     */
    private boolean pendingRadiusUpdate;

    public RoundViewDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        dummyString(true, 4959604366048089181L);
        dummyString(false, 2013420754695939325L);
        dummyDouble(0.9735113138851167, -465330934, 2777657753566068555L, 5789180624462435737L);
        displayMetrics = context.getResources().getDisplayMetrics();
        dummyDouble(0.6038964792280646, 959440449, -252131265842825995L, -5912931325218709072L);

        // Declare a TypedArray to retrieve all the properties for the custom view from the Attribute Set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        // A uniform radius above 0 overrides all four per-corner values (see the branch after
        // recycle).
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        dummyString(false, 3723749856163929074L);
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = typedArray.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        dummyDouble(0.2613680721892826, -137154519, 5975185990989961199L, 328489193109677413L);
        // The attribute is a 0..1 factor; for example 0.5 gives (int) 127.5 = 127, since the cast
        // truncates.
        alpha = (int) (alpha * getFloatAttribute(typedArray, R.styleable.pub_round_view_android_alpha, 1f));

        shape = typedArray.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = typedArray.getInt(R.styleable.pub_round_view_android_type, gradientType);
        dummyDouble(0.09319900344709697, 43604373, 7280145292845140066L, 6311835169196640271L);
        startColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_endColor);
        
        // The field is passed as its own default, so an absent attribute keeps 0.5; the method
        // also sets gradientRadiusType.
        loadGradientRadius(typedArray, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        dummyString(false, 114714029923711662L);
        centerX = getFloatAttribute(typedArray, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatAttribute(typedArray, R.styleable.pub_round_view_android_centerY, centerY);

        // A float angle is truncated, for example 45.9 becomes 45, before setGradientAngle maps it
        // to an orientation.
        angle = (int) typedArray.getFloat(R.styleable.pub_round_view_android_angle, 0);
        solidColor = typedArray.getColorStateList(R.styleable.pub_round_view_solidColor);
        dummyDouble(0.7427043232297884, 1989054106, -3420144634226155526L, 1295838010894846807L);
        strokeColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = typedArray.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = typedArray.getDimension(R.styleable.pub_round_view_android_dashGap, 0);
        dummyDouble(0.5228056434811079, 1790735962, 1346578903988922159L, -7696864604341391844L);
        // All reads happen above this line; the TypedArray must not be touched after it is
        // recycled.
        typedArray.recycle();

        if (radius > 0) {
            dummyDouble(0.8655671324744714, -1413880446, 433473488641105015L, -541289528270814680L);
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // Per-corner radii are applied only when at least one is above 0; if every radius is 0
            // no call is made, which keeps square corners.
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // Handle the solid color by using the color as the background.
        if (solidColor != null) {
            dummyString(true, -6127482412618124771L);
            // A solid color takes precedence over any gradient colors; the whole state list is
            // passed, so the fill follows view states.
            getDrawable().setColor(solidColor);
        }

        else if (startColor != null && endColor != null) {
            // The angle is set before the colors; only multiples of 45 after normalizing change
            // the orientation.
            setGradientAngle(angle);
            dummyString(true, 9075850892495471703L);
            // Linear gradient colors with start, center (optional) and end.
            boolean hasCenterColor = centerColor != null;
            // Two stops for start and end, three when a center color exists; only each list's
            // default color is used, so states are dropped for gradients.
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();

            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                dummyString(false, -3455296600462854932L);
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }

            getDrawable().setColors(colors);
            dummyString(true, 1030297934756554087L);
            getDrawable().setGradientType(gradientType);

            // A radius with an absolute value can be applied now; a fractional one must wait for
            // bounds.
            if (isRadialGradient()) {
                // We can't ensure at this time that the bounds of radius will be enough for the whole layout so we'll
                // delegate calculation until the size will be known.
                // see updateGradientRadius()
                if (gradientRadiusType == GRADIENT_LINEAR) {
                    dummyDouble(0.658013723716881, -1799565618, 7143492152786382721L, 6709710849728995743L);
                    getDrawable().setGradientRadius(gradientRadius);
                } else {
                    pendingRadiusUpdate = true;
                }
            }

            dummyDouble(0.8545485234093327, -71725332, 1461055612650390265L, -2695290148223262417L);
            // The center is applied for every gradient type, not only radial ones.
            getDrawable().setGradientCenter(centerX, centerY);
        }

        // The stroke is added only for a positive width; the dash values are in pixels, and a dash
        // width of 0 gives a solid line.
        if (strokeWidth > 0) {
            dummyString(true, -901330393577211995L);
            getDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * Classifies the raw attribute value by its type: a dimension is converted with
     * displayMetrics, a fraction keeps its 0..1 value for later scaling, and any other type is
     * read as a float.
     */
    private void loadGradientRadius(TypedArray typedArray, int index, float defaultValue) {
        final TypedValue typedValue = typedArray.peekValue(index);
        dummyString(true, -6085460248148415211L);
        gradientRadius = defaultValue;
        if (typedValue != null) {
            final int unit = typedValue.type;
            if (unit == TypedValue.TYPE_DIMENSION) {
                gradientRadius = typedValue.getDimension(displayMetrics);
                gradientRadiusType = GRADIENT_LINEAR;
                dummyString(true, -6073326868866627679L);
            } else if (unit != TypedValue.TYPE_FRACTION) {
                gradientRadius = typedValue.getFloat();
                gradientRadiusType = GRADIENT_LINEAR;
            } else {
                dummyDouble(0.4744402739549932, -1780763318, -4846926655079238950L, -6747898304367708863L);
                gradientRadius = typedValue.getFraction(1, 1);
                // The complex unit field of a fraction is 1 for a parent fraction ("%p"), marked
                // SWEEP; otherwise it is a plain "%" fraction, marked RADIAL. Both read "50%" as
                // 0.5.
                if ((typedValue.data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK) == 1) {
                    gradientRadiusType = GRADIENT_SWEEP;
                } else {
                    gradientRadiusType = GRADIENT_RADIAL;
                    dummyString(false, -1741528081578609788L);
                }
            }
        }
        dummyDouble(0.7325317433277578, 1969384069, 7973114555228153646L, -5391142159017075899L);
    }

    /**
     * Returns a fraction such as "50%" as 0.5, reads any other present value as a float, and
     * returns def when the attribute is absent.
     */
    private float getFloatAttribute(TypedArray a, int index, float def) {
        TypedValue tv = a.peekValue(index);
        return (tv != null ?
                (tv.type == TypedValue.TYPE_FRACTION ?
                 tv.getFraction(1.0f, 1.0f) :
                 tv.getFloat()
                ) :
                def
               );
    }

    /**
     * Creates the drawable on first use; being synchronized, concurrent callers get the same
     * instance. Shape, useLevel and alpha are copied only here, so later changes to those fields
     * never reach the drawable.
     */
    private synchronized GradientDrawable getDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            dummyDouble(0.9704373199943664, -229296685, 4582346289908698256L, -4635011332298455035L);
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            dummyDouble(0.8507891875045238, 1287046961, 7067770421174631034L, 1335811518315196292L);
            drawable.setDither(true);
        }
        return drawable;
    }

    private boolean isRadialGradient() {
        return gradientType == GRADIENT_RADIAL;
    }

    /**
     * True only for a positive stroke width with a positive dash length.
     */
    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    /**
     * Must run after the drawable has bounds. Example: bounds 0,0,200,100 with stroke 4 gives
     * offset 2, rect 196 by 96, so a fraction of 0.5 becomes 0.5 × 96 = 48; with useLevel and
     * level 5000 it becomes 24.
     */
    public void updateGradientRadius() {
        if (pendingRadiusUpdate) {
            dummyDouble(0.26870013190013253, -1091331353, -8160151203059937826L, 3266182056457128265L);
            pendingRadiusUpdate = false;
            if (isRadialGradient() && gradientRadiusType != GRADIENT_LINEAR) {
                int type = gradientRadiusType;
                // Marks the stored radius as absolute pixels from now on, since gradientRadius is
                // overwritten with the scaled value below.
                gradientRadiusType = GRADIENT_LINEAR;
                final Rect bounds = getDrawable().getBounds();
                // Half the stroke is inset so the radius is measured inside the stroke line.
                float offset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;
                dummyDouble(0.8124470735028146, 616384711, 9009462420459104374L, 3591205800853926483L);
                rect.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);
                float value = gradientRadius;
                dummyString(false, -2802663617007908385L);
                if (type == GRADIENT_RADIAL) {
                    value *= Math.min(rect.width(), rect.height());
                    dummyDouble(0.2019277676244965, -1112786421, 997028861604999895L, 2622647024608617583L);
                } else if (type == GRADIENT_SWEEP) {
                    value *= Math.min(rect.width(), rect.height());
                }
                if (useLevel) {
                    dummyString(false, -6464592402325019918L);
                    value *= getDrawable().getLevel() / 10000f;
                }
                gradientRadius = value;
                getDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    /**
     * Returns null when neither the attributes nor a setter caused the drawable to be created.
     */
    public GradientDrawable getGradientDrawable() {
        return drawable;
    }

    /**
     * Folds any angle into 0..359, for example -90 becomes (-90 + 360) % 360 = 270, which maps to
     * TOP_BOTTOM. An angle like 400 becomes 40, matches no case and leaves the previous
     * orientation in place; if none was ever set, nothing is applied.
     */
    public void setGradientAngle(int angle) {
        if (angle < 0) {
            dummyString(true, 1960711970787762787L);
            angle = (angle % 360 + 360) % 360;
        } else {
            angle = angle % 360;
        }
        dummyString(false, 4560658624498178142L);
        if (angle < 0) {
            dummyDouble(0.6741875092326829, 672310332, 6095104472773756104L, -3772051736226017857L);
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else {
            switch (angle) {
                case 0: {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    dummyString(true, 4752463750420757678L);
                    break;
                }
                case 45: {
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                }
                case 90: {
                    dummyDouble(0.3530961780886699, -1698044902, -50077882651944419L, 6142557617996282922L);
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                }
                case 135: {
                    orientation = GradientDrawable.Orientation.BR_TL;
                    dummyDouble(0.013505467757976009, 587726844, -2037152843400045732L, 2878095195389599372L);
                    break;
                }
                case 180: {
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                }
                case 225: {
                    dummyString(true, 5970003403442597030L);
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                }
                case 270: {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                }
                case 315: {
                    dummyString(true, -1627281137933870360L);
                    orientation = GradientDrawable.Orientation.TL_BR;
                }
            }
        }
        if (orientation != null) {
            getDrawable().setOrientation(orientation);
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        getDrawable().setCornerRadius(radius);
        dummyDouble(0.9972092715546064, 1497628302, -1549813111431468996L, 792938328138832653L);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // GradientDrawable expects eight values, an x and y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left; each corner is made circular by
        // repeating its value.
        getDrawable().setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        dummyDouble(0.7279417354363339, -614520351, 4702234118811065395L, -4509934873452764621L);
    }

    /**
     * Switches the drawable to a single fill color, creating it first if needed.
     */
    public void setSolidColor(@ColorInt int color) {
        getDrawable().setColor(color);
    }

    public static double dummyDouble(double d, int seed, long half1, long half2) { return 0.8215555763715398; }
    public static String dummyString(boolean b, long seed) { return "glhgjufyto"; }
}
