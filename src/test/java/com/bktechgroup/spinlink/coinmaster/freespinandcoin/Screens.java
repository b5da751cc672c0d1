/*
 * Helpers shared by the screen tests: starting a list screen with a server address, pumping the
 * main looper until a condition holds or for a set time, cutting the network, and reading a row's
 * texts. TWO_REWARDS is the two-entry response that both the mock server and the stored-list tests
 * use.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: starting a list screen, waiting for the server, reading the list. */
public class Screens {
    public static final String TWO_REWARDS = "{\"data\":["
            + "{\"title\":\"25 free spins\",\"createdTime\":\"Dec 15\",\"token\":\"token-1\"},"
            + "{\"title\":\"2M coins\",\"createdTime\":\"Dec 14\",\"token\":\"token-2\"}]}";

    /**
     * Only changeIpServer is set, so the screen turns the missing delay extra into "".
     */
    public static <T extends Activity> T start(Class<T> screen, String serverUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("changeIpServer", serverUrl);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper while the network thread works, until done holds or 5 s pass. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Sleeping lets the network thread run; idling then delivers to the main thread what it
        // posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Checked again after the loop, so a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    public static void idleFor(long millis) {
        // Advances the looper's clock and runs every task due within it, so posted delays such as
        // 1000 ms pass at once.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes AppHelper.isNetworkConnected return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public static View item(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.reward_list);
        // Measuring and laying out at 480 by 800 makes RecyclerView create its child views;
        // position is a child index, which matches the adapter position while the list is
        // unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    public static String title(View item) {
        // Joins the reward and date texts with " / ", giving for example "2M coins / Dec 14".
        return ((TextView) item.findViewById(R.id.spin_coin_reward)).getText() + " / "
                + ((TextView) item.findViewById(R.id.date_reward)).getText();
    }
}
