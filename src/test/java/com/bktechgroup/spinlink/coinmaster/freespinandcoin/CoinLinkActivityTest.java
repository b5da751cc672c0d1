/*
 * Runs the coin screen against a local mock server to check fetching, the one-hour cache, the
 * failure paths and an offline swipe. Each test passes the server's address as the changeIpServer
 * extra, and downServer yields an address whose port no longer answers, so the request fails. The
 * request runs off the main thread: idleUntil polls while pumping the main looper, then idleFor
 * moves the looper clock past the 1000 ms display delay.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin;

import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.idleFor;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.idleUntil;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.item;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.start;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CoinLinkActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, shut down after it.
     */
    private final MockWebServer server = new MockWebServer();
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private String downServer() throws Exception {
        // The URL is read before shutdown, which then leaves an address that refuses connections.
        String url = server.url("/").toString();
        server.shutdown();
        return url;
    }

    @Test
    public void showsServerListAfterDelayAndKeepsItForAnHour() throws Exception {
        server.enqueue(new MockResponse().setBody(Screens.TWO_REWARDS));
        CoinLinkActivity screen = start(CoinLinkActivity.class, server.url("/").toString());
        assertEquals("/coins.json", server.takeRequest().getPath());
        // The stored update time shows the response was handled, while the list stays empty until
        // the display delay has passed.
        idleUntil(() -> app.getSharedPreferences("lastTimeUpdateCoin", 0).contains("lastTimeUpdateCoin"));
        assertTrue(screen.coins.isEmpty());

        idleFor(1000);
        assertEquals(2, screen.coins.size());
        assertEquals("25 free spins / Dec 15", title(item(screen, 0)));
        assertEquals("2M coins / Dec 14", title(item(screen, 1)));
        assertEquals(View.GONE, screen.loadingProgressBar.getVisibility());
        assertTrue(app.getSharedPreferences("storeJsonTextCoin", 0).getString("storeJsonTextCoin", "").contains("token-2"));
        long storedAt = app.getSharedPreferences("lastTimeUpdateCoin", 0).getLong("lastTimeUpdateCoin", 0);
        // A stored time within a minute of now shows it was written at fetch time.
        assertTrue(System.currentTimeMillis() - storedAt < 60_000);

        CoinLinkActivity again = start(CoinLinkActivity.class, server.url("/").toString());
        idleFor(1000);
        assertEquals(2, again.coins.size());
        // A second screen within the hour uses the stored list: two entries and still only one
        // request on the server.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void serverDownOnlineShowsMaintenanceDialogWhoseButtonFinishes() throws Exception {
        CoinLinkActivity screen = start(CoinLinkActivity.class, downServer());
        // The dialog appears only once the failed request returns, so the test polls for it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The dialog's next button finishes the screen.
        dialog.findViewById(R.id.button_next).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serverDownOfflineShowsNoNetworkView() throws Exception {
        Screens.goOffline();
        CoinLinkActivity screen = start(CoinLinkActivity.class, downServer());
        View noNetwork = screen.findViewById(R.id.no_network);
        idleUntil(() -> noNetwork.getVisibility() == View.VISIBLE);
        // Offline, a failed request shows the no-network view and no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverDownShowsStoredList() throws Exception {
        // With no update time stored the fetch is still due, so the request is made, fails, and
        // the stored list is shown.
        app.getSharedPreferences("storeJsonTextCoin", 0).edit().putString("storeJsonTextCoin", Screens.TWO_REWARDS).commit();
        CoinLinkActivity screen = start(CoinLinkActivity.class, downServer());
        idleUntil(() -> screen.coinsViewModel.repository.coinListLiveData.getValue() != null);
        idleFor(1000);
        assertEquals("2M coins / Dec 14", title(item(screen, 1)));
    }

    @Test
    public void swipeOfflineShowsToastAndStopsSpinnerAfterDelay() throws Exception {
        server.enqueue(new MockResponse().setBody(Screens.TWO_REWARDS));
        CoinLinkActivity screen = start(CoinLinkActivity.class, server.url("/").toString());
        Screens.goOffline();
        // The refresh listener is read from the private mListener field by reflection so onRefresh
        // can be called directly, as a swipe would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on by hand, since calling onRefresh does not start it.
        screen.swipeRefresh.setRefreshing(true);

        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.swipeRefresh)).onRefresh();
        assertEquals(app.getString(R.string.no_network_text), ShadowToast.getTextOfLatestToast());
        // 1999 ms leaves the spinner on and one more ms stops it, which pins the 2000 ms given to
        // RefreshListener.
        idleFor(1999);
        assertTrue(screen.swipeRefresh.isRefreshing());
        idleFor(1);
        assertFalse(screen.swipeRefresh.isRefreshing());
    }
}
