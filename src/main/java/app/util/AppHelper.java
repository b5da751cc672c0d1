/*
 * Static, stateless helpers that read stored preference values, decide whether a cached list has
 * expired, check connectivity and show the rating thanks toast.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;

/**
 * Preference and network helpers. Each value is kept in a preferences file named by its own key.
 */
public class AppHelper {
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms; the int product fits and widens to long.
     */
    private static final long UPDATE_INTERVAL_MILLIS = 60 * 60 * 1000;

    /** The string stored under key, or "" when there is none. */
    public static String getStoredText(Context context, String key) {
        return context.getSharedPreferences(key, 0).getString(key, "");
    }

    /** True when the time stored under key is missing or older than an hour: fetch from the network. */
    public static boolean isUpdateDue(Context context, String key) {
        // A missing key reads as 0, so the difference is the whole current time and an update is
        // always due on first use.
        long lastUpdate = context.getSharedPreferences(key, 0).getLong(key, 0);
        // Strictly greater: a time stored exactly an hour ago is not yet due.
        return System.currentTimeMillis() - lastUpdate > UPDATE_INTERVAL_MILLIS;
    }

    /** Whether a network is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Thanks the user for a low rating; the rate dialog stays open. */
    public static void thankForRating(MainActivity activity) {
        Toast.makeText(activity, "Thank you for your rating!", Toast.LENGTH_SHORT).show();
    }
}
