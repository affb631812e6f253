package rewards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coin.menu.CoinCenterViewModel;
import app.coin.menu.UserInfoResponse;
import app.dialer.CallShowTestSupport;
import drama.home.page.withdraw.ui.WithdrawFragment;
import drama.home.page.withdraw.ui.WithdrawTypeActivity;
import server.AppServer;

/**
 * The coin center opens the withdraw page, which lists the server's amounts. (A withdrawal to an unbound payout
 * account first binds it through the login service, whose stand-in refuses binding, so the job ends there. The page
 * takes the user's bound platforms from the user info that the WeChat sign-in hands the coin center; that answer's
 * path is hidden in the app, so the test hands over the user info as it leaves it, with nothing bound.)
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = CallShowTestSupport.startServer();
        CoinCenterViewModel.getInstance().setExternalListener(new UserInfoResponse());
    }

    @After
    public void tearDown() {
        CoinCenterViewModel.getInstance().setExternalListener(null);
        server.stop();
    }

    @Test
    public void theCoinCenterOpensTheWithdrawPageWithTheServersAmounts() throws Exception {
        AppCompatActivity coinCenter = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CoinCenterViewModel.getInstance().openWithdraw(coinCenter);
        WithdrawTypeActivity page = Robolectric.buildActivity(WithdrawTypeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Fragment withdraw = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(withdraw instanceof WithdrawFragment);
        RecyclerView amounts = withdraw.requireView().findViewById(R.id.recyclerView);
        // the three amounts that the server offers today, then the button row
        RewardsTestSupport.await(() -> amounts.getAdapter().getItemCount() == 4);
        assertTrue(((TextView) amounts.findViewHolderForAdapterPosition(0).itemView).getText().toString().startsWith("0.3"));
    }
}
