/*
 * Cycles a TextSwitcher through a list of strings on a Handler. start shows the first string,
 * installs slide-and-fade animations sized to the switcher's height, and calls resume, which
 * schedules the ticker Runnable. Each tick calls advance to show the next string, wrapping to the
 * first, and then reposts itself. stop removes pending ticks, and resume calls stop first, so a
 * single tick chain stays queued.
 */
package ads.carousel;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

public class TextCarousel {
    private Handler handler;
    private Runnable ticker;
    private int interval;
    private static final int ANIMATION_DURATION = 1000;
    private TextSwitcher switcher;
    private AnimationSet inAnimation;
    private AnimationSet outAnimation;
    private int index;
    private List<String> texts;

    public TextCarousel(Handler handler, TextSwitcher switcher) {
        this(handler,switcher,null);
    }

    private void advance() {
        // The modulo keeps index in range: with three texts, index runs 0, 1, 2, 0.
        index = (index + 1) % texts.size();
        switcher.setText(texts.get(index));
    }

    private void buildAnimations() {
        // Before layout getHeight returns 0, so the switcher is measured with unspecified specs
        // (0) to get a height for the slide distance.
        int height = switcher.getHeight();
        if (height <= 0) {
            switcher.measure(0, 0);
            height = switcher.getMeasuredHeight();
        }

        inAnimation = new AnimationSet(true);
        outAnimation = new AnimationSet(true);

        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);

        // Incoming text starts one switcher height below its place and slides up while fading in.
        // Outgoing text slides up by the same height while fading out, and both take 1000 ms.
        TranslateAnimation transIn = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, height,
                Animation.ABSOLUTE, 0);

        inAnimation.addAnimation(fadeIn);

        inAnimation.addAnimation(transIn);

        inAnimation.setDuration(ANIMATION_DURATION);

        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);

        TranslateAnimation transOut = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -height);

        outAnimation.addAnimation(fadeOut);

        outAnimation.addAnimation(transOut);
        outAnimation.setDuration(ANIMATION_DURATION);
    }

    public void start() {
        // The index is reset even when start returns early, so getIndex reads 0 after a start with
        // no texts or no switcher.
        index = 0;
        if (texts == null || texts.isEmpty()) return;
        if (null == switcher)
            return;
        switcher.setText(texts.get(0));
        buildAnimations();
        switcher.setInAnimation(inAnimation);
        switcher.setOutAnimation(outAnimation);
        resume();
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(ticker);
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public TextCarousel setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public void resume() {
        // Removing pending ticks first stops repeated resume calls from queuing parallel chains of
        // ticks.
        stop();
        handler.postDelayed(ticker, interval);
    }

    public TextCarousel(Handler handle, TextSwitcher switcher,List<String> strings) {
        this.interval = 2000;
        this.ticker = new Runnable() {
            @Override
            public void run() {
                TextCarousel.this.advance();
                // Later ticks wait twice the interval. With the default of 2000, the first change
                // comes 2000 after resume and each later one 4000 after the last.
                TextCarousel.this.handler.postDelayed(TextCarousel.this.ticker, TextCarousel.this.interval * 2);
            }
        };
        this.handler = handle;
        this.switcher = switcher;
        this.texts = strings;
    }
}
