package rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coin.menu.CoinCenterViewModel;
import app.modules.SettingModule;
import app.reward.model.UserInfo;
import server.AppServer;

/** The user-center tab (module QFQ_SETTING): its task menu and the coins that the server reports. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    private AppServer server;
    private AppCompatActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() throws Exception {
        server = RewardsTestSupport.startServer();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new SettingModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTaskMenuLoadsWithTheMoneyPartsHiddenBeforeTheServerTurnsThemOn() {
        RecyclerView list = fragment.requireView().findViewById(app.base.R.id.recyclerView);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.requireView().findViewById(app.base.R.id.moneyInfoPnl).getVisibility());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(app.base.R.id.appNameTv).getVisibility());
    }

    @Test
    public void theCoinsThatTheServerAnswersWithAreShown() throws Exception {
        // a check-in earns coins; every answer carries the user's coins in its ext, which HttpRequest hands to the
        // coin center (its key is hidden in the app, so the test hands over the ext as HttpRequest would)
        String ext = RewardsTestSupport.ask(server, "application/checkin").getJSONObject("ext").toString();
        CoinCenterViewModel.getInstance().applyUserInfo(new Gson().fromJson(ext, UserInfo.class));
        shadowOf(Looper.getMainLooper()).idle();

        TextView coins = fragment.requireView().findViewById(app.base.R.id.totalBeanTv);
        assertEquals("10", coins.getText().toString());
    }
}
