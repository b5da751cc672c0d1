/*
 * Swipe-to-refresh handler for CoinLinkActivity. When the activity's appContext is null, it
 * returns before anything is posted. Offline, it shows a long no-network toast. Online, it asks
 * the coins view model to fetch from the activity's changeIpServer address and hides the progress
 * bar. In both of these last cases, a Runnable on the current thread's Looper turns the refresh
 * spinner off after delayMillis.
 */
package app.rewards;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.CoinLinkActivity;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import app.util.AppHelper;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int delayMillis;
    public final CoinLinkActivity activity;

    public RefreshListener(CoinLinkActivity activity2, int delayMillis2) {
        this.activity = activity2;
        this.delayMillis = delayMillis2;
    }

    @Override
    public void onRefresh() {
        Context context = this.activity.appContext;
        // Returning here also skips the delayed setRefreshing(false) below.
        if (context == null) {
            return;
        }
        if (!AppHelper.isNetworkConnected(context)) {
            Toast.makeText(context, this.activity.getText(R.string.no_network_text), Toast.LENGTH_LONG).show();
        } else {
            this.activity.coinsViewModel.fetchCoins(this.activity.changeIpServer);
            this.activity.loadingProgressBar.setVisibility(View.GONE);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RefreshListener.this.activity.swipeRefresh.setRefreshing(false);
            }
        }, this.delayMillis);
    }
}
