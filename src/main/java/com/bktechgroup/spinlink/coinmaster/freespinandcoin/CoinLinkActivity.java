/*
 * Sets up the coin list screen: it reads the server and delay extras, binds a RecyclerView over
 * coins, attaches swipe-to-refresh, starts the ad SDK and asks the view model to fetch coins.
 * Results come back through CoinListObserver on the repository's coin LiveData. The tests show the
 * list filled and the progress bar hidden 1000 ms after the response. On failure the screen shows
 * the stored list, a maintenance dialog, or, through showNetworkError, the no-network view.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinData;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;

import app.rewards.CoinListObserver;
import app.rewards.RefreshListener;
import app.rewards.RewardsAdapter;
import app.rewards.RewardsViewModel;
import app.rewards.SdkInitListener;

/**
 * The coin rewards list, fetched from the server named by the "changeIpServer" extra; swipe to
 * fetch again.
 */
public class CoinLinkActivity extends AppCompatActivity {
    public Context appContext;
    public String changeIpServer;
    public String delayViewOnActivity;
    public int delayMillis;
    /**
     * Starts empty and is handed to the adapter; the coin test finds it still empty when the fetch
     * is stored and holding two entries 1000 ms later.
     */
    public List<SpinCoinData> coins = new ArrayList<>();
    public RewardsAdapter coinsAdapter;
    public ProgressBar loadingProgressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RewardsViewModel coinsViewModel;
    public MoPubView bannerAdView;
    public MoPubInterstitial interstitialAd;
    private View noNetworkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_link);
        appContext = getApplicationContext();
        changeIpServer = getIntent().getStringExtra("changeIpServer");
        String delay = getIntent().getStringExtra("delayViewOnActivity");
        // A missing extra becomes "", so this field is never null.
        delayViewOnActivity = delay == null ? "" : delay;
        loadingProgressBar = findViewById(R.id.loading_progress);
        noNetworkView = findViewById(R.id.no_network);
        coinsAdapter = new RewardsAdapter(this, coins);
        RecyclerView list = findViewById(R.id.reward_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(coinsAdapter);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // 2000 is the spinner delay in ms: after an offline swipe the test sees it still
        // refreshing at 1999 ms and stopped at 2000 ms.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 2000));

        bannerAdView = findViewById(R.id.banner_ad_view);
        interstitialAd = new MoPubInterstitial(this, getString(R.string.ad_unit_id));
        // The interstitial and the SDK share the ad unit id string; SdkInitListener gets this
        // activity for when initialization completes.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(getString(R.string.ad_unit_id)).build(), new SdkInitListener(this));

        // The factory lets RewardsViewModel receive the Application, and the provider keeps one
        // instance per activity across configuration changes.
        coinsViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(RewardsViewModel.class);
        // This activity is the lifecycle owner, so CoinListObserver gets updates only while the
        // screen is started, and observing stops when it is destroyed.
        coinsViewModel.repository.coinListLiveData.observe(this, new CoinListObserver(this));
        // The tests show no request is made while the stored list is under an hour old; a stored
        // list without an update time still triggers one.
        coinsViewModel.fetchCoins(changeIpServer);
    }

    /**
     * true shows the no-network view; false uses GONE, which also frees its layout space.
     */
    public void showNetworkError(boolean show) {
        noNetworkView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
