/*
 * AndroidViewModel that owns a RewardsRepository built on the Application context. fetchCoins and
 * fetchSpins follow the same path with separate keys. When the stored timestamp is due, a Retrofit
 * client for the given base address enqueues the request with CoinCallback or SpinCallback.
 * Otherwise the repository posts the cached list.
 */
package app.rewards;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.rewards.api.RetrofitClient;
import app.rewards.api.RewardsApi;
import app.util.AppHelper;

public class RewardsViewModel extends AndroidViewModel {
    public RewardsRepository repository;

    public RewardsViewModel(Application application) {
        super(application);
        this.repository = new RewardsRepository(application);
    }

    public void fetchCoins(String linkFetch) {
        RewardsRepository repository2 = this.repository;
        // isUpdateDue on the last-update key picks network or cache; the callbacks rewrite that key
        // after each successful fetch.
        if (AppHelper.isUpdateDue(repository2.context, "lastTimeUpdateCoin")) {
            // enqueue runs the request asynchronously, so this method returns at once; the result
            // reaches observers only through the repository's LiveData.
            RetrofitClient.getClient(linkFetch).create(RewardsApi.class).getCoinRewards().enqueue(new CoinCallback(repository2));
        } else {
            repository2.loadCoinsFromCache();
        }
    }

    public void fetchSpins(String linkFetch) {
        RewardsRepository repository2 = this.repository;
        if (AppHelper.isUpdateDue(repository2.context, "lastTimeUpdateSpin")) {
            RetrofitClient.getClient(linkFetch).create(RewardsApi.class).getSpinRewards().enqueue(new SpinCallback(repository2));
        } else {
            repository2.loadSpinsFromCache();
        }
    }
}
