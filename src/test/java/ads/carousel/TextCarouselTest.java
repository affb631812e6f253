package ads.carousel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The text carousel that switches a TextSwitcher through its texts. */
@RunWith(RobolectricTestRunner.class)
public class TextCarouselTest {

    /** A carousel started with an empty text list shows nothing and switches nothing. */
    @Test
    public void emptyTextsShowNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextSwitcher switcher = new TextSwitcher(activity);
        switcher.setFactory(() -> new TextView(activity));
        TextCarousel carousel = new TextCarousel(new Handler(Looper.getMainLooper()), switcher).setTexts(new ArrayList<>());
        carousel.start();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        assertEquals("", ((TextView) switcher.getCurrentView()).getText().toString());
    }
}
