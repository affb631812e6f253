/*
 * Checks the membership tab's menu with the drama-home flag on and a local app server running.
 * setUp turns the flag on, and tearDown turns it off and stops the server, so later tests see the
 * default. The tab fragment comes from MembershipModule and is hosted in a bare AppCompatActivity.
 * One test checks where the first entry leads, and the other checks that rebuilding the tab's view
 * still leaves eight entries.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.DramaManager;
import app.drama.member.MemberChargeHistoryActivity;
import app.modules.MembershipModule;
import com.finedrama.newspringbrush.R;
import server.AppServer;

/** The membership user-center tab (module UserCenter4Membership) lists the recharge record first when dramas are home. */
@RunWith(RobolectricTestRunner.class)
public class MembershipUserCenterTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardsTestSupport.startServer();
        // Set before any tab is created, because the order of the menu depends on it.
        DramaManager.getInstance().setDramaHome(true);
    }

    @After
    public void tearDown() {
        // The flag lives on a shared singleton, so it is reset for later tests.
        DramaManager.getInstance().setDramaHome(false);
        server.stop();
    }

    @Test
    public void theRechargeRecordEntryOpensTheRecord() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = new MembershipModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Idling lets the menu's items be bound and laid out before view holders are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView menu = tab.requireView().findViewById(R.id.recyclerView);
        // The menu has eight entries with the flag on.
        assertEquals(8, menu.getAdapter().getItemCount());
        // Position 0 is the recharge record entry.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MemberChargeHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuListsEachEntryOnceWhenTheTabIsShownAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = new MembershipModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // switching bottom tabs away and back detaches and attaches the tab, which builds its view again
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        // Attaching gives the same fragment instance a new view, so a count still at 8 shows the
        // entries were not appended again.
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView menu = tab.requireView().findViewById(R.id.recyclerView);
        assertEquals(8, menu.getAdapter().getItemCount());
    }
}
