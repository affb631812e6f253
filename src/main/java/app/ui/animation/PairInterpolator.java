/*
 * Pairs an accelerating curve with a decelerating curve over a progress value, with an optional
 * scale derived from both; forId maps the ids 0 and 1 to the two shared singleton instances.
 */
package app.ui.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class PairInterpolator {
    public static final PairInterpolator DUAL = new DualInterpolator();
    public static final int DUAL_ID = 0;
    public static final PairInterpolator IDENTITY = new IdentityInterpolator();
    public static final int IDENTITY_ID = 1;

    public abstract float accelerate(float f);

    public abstract float decelerate(float f);

    /**
     * Any id other than 0 or 1 throws IllegalArgumentException.
     */
    public static PairInterpolator forId(int id) {
        if (id != 0) {
            if (id == 1) {
                return IDENTITY;
            }
            throw new IllegalArgumentException("Unknown id: " + id);
        }
        return DUAL;
    }

    /**
     * The base scale is 1, which IdentityInterpolator keeps.
     */
    public float getScale(float position) {
        return 1.0f;
    }

    public static class DualInterpolator extends PairInterpolator {
        private static final float DEFAULT_FACTOR = 3.0f;
        private final Interpolator accelerator;
        private final Interpolator decelerator;
@Override
        public float accelerate(float progress) {
            return this.accelerator.getInterpolation(progress);
        }
@Override
        public float decelerate(float progress) {
            return this.decelerator.getInterpolation(progress);
        }
@Override
        public float getScale(float progress) {
            // With factor 3, accelerate is t^6 and decelerate is 1-(1-t)^6. At t=0.5 that gives
            // 1/((1-0.015625)+0.984375) ≈ 0.508, while t=0 and t=1 both give 1.
            return 1.0f / ((1.0f - accelerate(progress)) + decelerate(progress));
        }

        public DualInterpolator() {
            this(DEFAULT_FACTOR);
        }

        public DualInterpolator(float factor) {
            super();
            this.accelerator = new AccelerateInterpolator(factor);
            this.decelerator = new DecelerateInterpolator(factor);
        }
    }

    public static class IdentityInterpolator extends PairInterpolator {
@Override
        public float accelerate(float progress) {
            return progress;
        }
@Override
        public float decelerate(float progress) {
            return progress;
        }
    }
}
