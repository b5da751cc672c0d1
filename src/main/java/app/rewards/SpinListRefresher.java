/*
 * Runnable posted by SpinListObserver after its delay. It replaces the contents of the activity's
 * spin list with the new items, tells the spin adapter to redraw, hides the progress bar and
 * clears the network error view.
 */
package app.rewards;

import android.view.View;

import java.util.List;

public class SpinListRefresher implements Runnable {
    public final SpinListObserver observer;
    public final List items;

    public SpinListRefresher(SpinListObserver observer, List list) {
        this.observer = observer;
        this.items = list;
    }

    @Override
    public void run() {
        SpinListObserver ob = this.observer;
        List items = this.items;
        // The list is refilled in place with clear then addAll rather than replaced, so the same
        // list object stays referenced by the activity.
        ob.activity.spins.clear();
        ob.activity.spins.addAll(items);
        ob.activity.spinsAdapter.notifyDataSetChanged();
        ob.activity.loadingProgressBar.setVisibility(View.GONE);
        ob.activity.showNetworkError(false);
    }
}
