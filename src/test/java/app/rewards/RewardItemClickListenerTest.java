/*
 * Checks tapping a coin reward row: the confirm dialog, the deep link it starts, the stored flags,
 * the dimmed row and the offline rebind. Each test seeds the stored list with a current timestamp
 * so the screen loads it without any server. It then waits past the 1000 ms display delay before
 * tapping.
 */
package app.rewards;

import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.idleFor;
import static com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.CoinLinkActivity;
import com.bktechgroup.spinlink.coinmaster.freespinandcoin.Screens;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

/** Taking a reward from the coin list, which comes from the store: the fetch is less than an hour old. */
@RunWith(RobolectricTestRunner.class)
public class RewardItemClickListenerTest {
    private Application app;

    @Before
    public void storeFreshList() {
        app = RuntimeEnvironment.getApplication();
        // File name and key match, as AppHelper reads each value from a file named by its own key.
        app.getSharedPreferences("storeJsonTextCoin", 0).edit().putString("storeJsonTextCoin", Screens.TWO_REWARDS).commit();
        // A current time keeps the stored list under an hour old, so no request goes to the
        // change_ip_server address.
        app.getSharedPreferences("lastTimeUpdateCoin", 0).edit().putLong("lastTimeUpdateCoin", System.currentTimeMillis()).commit();
    }

    private CoinLinkActivity screen() {
        CoinLinkActivity screen = Screens.start(CoinLinkActivity.class, app.getString(R.string.change_ip_server));
        // The rows appear only after the 1000 ms display delay, so the looper is idled past it
        // before any item is read.
        idleFor(1000);
        return screen;
    }

    private Dialog tapFirst(CoinLinkActivity screen) {
        item(screen, 0).performClick();
        // The dialog opened by the tap is the latest one Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private boolean flag(String name) {
        return app.getSharedPreferences(name, 0).getBoolean(name, false);
    }

    @Test
    public void confirmOpensDeepLinkStoresFlagsAndDimsTheItem() {
        CoinLinkActivity screen = screen();
        Dialog dialog = tapFirst(screen);
        dialog.findViewById(R.id.button_positive).performClick();

        Intent link = shadowOf(screen).getNextStartedActivity();
        // The campaign query parameter carries the tapped reward's token; token-1 is the first
        // entry of TWO_REWARDS.
        assertEquals("coinmaster", link.getData().getScheme());
        assertEquals("token-1", link.getData().getQueryParameter("campaign"));
        // A taken reward stores true under its own token, and checkToShowRate makes MainActivity
        // ask for a rating on its next resume.
        assertTrue(flag("token-1"));
        assertTrue(flag("checkToShowRate"));
        assertFalse(dialog.isShowing());
        // Rebinding picks up the stored token flag: the taken row is drawn at half alpha, the
        // other at full.
        screen.coinsAdapter.notifyDataSetChanged();
        assertEquals(0.5f, item(screen, 0).getAlpha(), 0f);
        assertEquals(1f, item(screen, 1).getAlpha(), 0f);
    }

    @Test
    public void linkThatCannotStartLeavesFlagsFalse() {
        CoinLinkActivity screen = screen();
        // With checkActivities on, starting an intent no activity handles throws, so neither flag
        // is stored and the not-eligible toast appears.
        shadowOf(app).checkActivities(true);
        tapFirst(screen).findViewById(R.id.button_positive).performClick();
        assertFalse(flag("token-1"));
        assertFalse(flag("checkToShowRate"));
        assertEquals("You are not eligible !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelOnlyCloses() {
        CoinLinkActivity screen = screen();
        Dialog dialog = tapFirst(screen);
        dialog.findViewById(R.id.button_negative).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // contains rather than the boolean value shows that cancel writes nothing at all, not even
        // false.
        assertFalse(app.getSharedPreferences("token-1", 0).contains("token-1"));
    }

    @Test
    public void offlineRebindWarnsOnceAndClearsTheClick() {
        CoinLinkActivity screen = screen();
        assertTrue(item(screen, 0).hasOnClickListeners());
        // Offline after the first bind: the rebind must drop each row's click listener and warn.
        Screens.goOffline();
        screen.coinsAdapter.notifyDataSetChanged();
        assertFalse(item(screen, 0).hasOnClickListeners());
        assertEquals("Please connect to network", ShadowToast.getTextOfLatestToast());
        // The set of shown toasts has one member, so the warning is a single toast however many
        // rows are rebound.
        assertEquals(1, new HashSet<>(shadowOf(app).getShownToasts()).size());
    }
}
