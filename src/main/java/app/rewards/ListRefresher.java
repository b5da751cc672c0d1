/*
 * Runnable posted by CoinListObserver after its delay. It replaces the contents of the activity's
 * coin list with the new items, tells the coin adapter to redraw, hides the progress bar and
 * clears the network error view.
 */
package app.rewards;

import android.view.View;

import java.util.List;

public class ListRefresher implements Runnable {
    public final CoinListObserver observer;
    public final List items;

    public ListRefresher(CoinListObserver observer, List list) {
        this.observer = observer;
        this.items = list;
    }

    @Override
    public void run() {
        CoinListObserver ob = this.observer;
        List items = this.items;
        // The list is refilled in place with clear then addAll rather than replaced, so the same
        // list object stays referenced by the activity.
        ob.activity.coins.clear();
        ob.activity.coins.addAll(items);
        ob.activity.coinsAdapter.notifyDataSetChanged();
        ob.activity.loadingProgressBar.setVisibility(View.GONE);
        ob.activity.showNetworkError(false);
    }
}
