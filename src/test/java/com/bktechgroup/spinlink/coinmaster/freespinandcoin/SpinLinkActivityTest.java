/*
 * Robolectric tests that run SpinLinkActivity against a local MockWebServer whose base URL is
 * handed to Screens.start. One test serves a canned reward list and reads the first row's title.
 * The other stops the server first and checks that the maintenance dialog's button closes the
 * activity. Both wait on the Screens idle helpers so that background work and main-looper tasks
 * finish before anything is asserted.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin;

import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.idleFor;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.idleUntil;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.item;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.start;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SpinLinkActivityTest {
    /**
     * JUnit makes a fresh test instance per test method, so each test gets its own server, which
     * stopServer shuts down afterwards.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsServerList() throws Exception {
        // The response is queued before the activity starts, so its first request receives this
        // body.
        server.enqueue(new MockResponse().setBody(Screens.TWO_REWARDS));
        SpinLinkActivity screen = start(SpinLinkActivity.class, server.url("/").toString());
        // takeRequest blocks until the activity has sent a request, and its path shows that
        // spins.json is resolved against the given base URL.
        assertEquals("/spins.json", server.takeRequest().getPath());
        Context app = RuntimeEnvironment.getApplication();
        // The test polls until the key appears in the lastTimeUpdateSpin preferences, then lets
        // another second pass before reading the first row.
        idleUntil(() -> app.getSharedPreferences("lastTimeUpdateSpin", 0).contains("lastTimeUpdateSpin"));
        idleFor(1000);
        assertEquals("25 free spins / Dec 15", title(item(screen, 0)));
    }

    @Test
    public void serverDownShowsMaintenanceDialogWhoseButtonFinishes() throws Exception {
        String url = server.url("/").toString();
        // The URL is taken first and the server stopped afterwards, so the activity is pointed at
        // an address that refuses connections.
        server.shutdown();
        SpinLinkActivity screen = start(SpinLinkActivity.class, url);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking button_next must leave the activity finishing, which the next assertion checks.
        dialog.findViewById(R.id.button_next).performClick();
        assertTrue(screen.isFinishing());
    }
}
