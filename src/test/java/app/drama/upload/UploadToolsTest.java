/*
 * Checks that UploadDramaActivity closes at once on the build's own channel. It also checks that,
 * once the manifest metadata names channel 10000, the activity stays open and refuses an insert
 * made with a wrong code. The activity is opened with the code in the "code" extra, through the
 * full create, start and resume lifecycle. The channel value kept in ChannelUtil's static field is
 * cleared before and after each test, and again after the metadata changes. Without that, the
 * channel read on the first open would still be used.
 */
package app.drama.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.finedrama.newspringbrush.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util4.ChannelUtil;

/** The operators' drama store tools: open on channel 10000 only, and every write asks for the password. */
@RunWith(RobolectricTestRunner.class)
public class UploadToolsTest {

    @Before
    public void setUp() throws Exception {
        resetChannel();
    }

    @After
    public void tearDown() throws Exception {
        resetChannel();
    }

    /** ChannelUtil keeps the channel it read from the manifest. */
    private static void resetChannel() throws Exception {
        // The field is private and static, so reflection reads it and set(null, null) sets it on
        // the class rather than on an instance.
        Field channel = ChannelUtil.class.getDeclaredField("channel");
        channel.setAccessible(true);
        channel.set(null, null);
    }

    private static UploadDramaActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadDramaActivity.class).putExtra("code", code);
        // setup runs create, start and resume. A page that rejects its channel is already
        // finishing when this returns.
        return Robolectric.buildActivity(UploadDramaActivity.class, intent).setup().get();
    }

    @Test
    public void theUploadScreenRefusesAWrongPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the build's own channel is not the operators' one: the screen closes at once
        assertTrue(open("").isFinishing());

        // Writes the channel into the application's own metadata through the shadow package
        // manager.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "10000");
        // The first open above kept the old channel. Clearing it makes the next open read "10000".
        resetChannel();
        UploadDramaActivity tools = open("123456");
        assertFalse(tools.isFinishing());
        // Advances the main clock a second, so work posted while the screen was set up runs before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tools.findViewById(R.id.btn_insert).performClick();
        // The toast is shown through the main looper, so it only exists after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // the utilities' toast shows its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // This is the exact toast text shown for a wrong code.
        assertEquals("校验码错误", toast.getText().toString());
        // The tip stays empty because a refused insert writes nothing there.
        assertEquals("", ((TextView) tools.findViewById(R.id.tv_insert_tip)).getText().toString());
    }
}
