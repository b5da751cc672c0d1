/*
 * Click listener that finishes the CoinLinkActivity it was built with; CoinListObserver attaches
 * it to the next button of its maintenance dialog.
 */
package app.rewards;

import android.view.View;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.CoinLinkActivity;

public class CloseClickListener implements View.OnClickListener {
    public final CoinLinkActivity activity;

    public CloseClickListener(CoinLinkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
