/*
 * Sets up the spin list screen like the coin screen, but without swipe refresh or ads. It reads
 * the delay extra, binds a RecyclerView over spins, then observes the repository's spin LiveData
 * through SpinListObserver before asking the view model to fetch from the changeIpServer extra.
 * showNetworkError toggles the no-network view.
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

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.model.SpinCoinData;
import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;

import java.util.ArrayList;
import java.util.List;

import app.rewards.RewardsAdapter;
import app.rewards.RewardsViewModel;
import app.rewards.SpinListObserver;

/**
 * The spin rewards list, fetched from the server named by the "changeIpServer" extra.
 */
public class SpinLinkActivity extends AppCompatActivity {
    public Context appContext;
    public String delayViewOnActivity;
    public int delayMillis;
    /**
     * Starts empty and is handed to the adapter that backs the list.
     */
    public List<SpinCoinData> spins = new ArrayList<>();
    public RewardsAdapter spinsAdapter;
    public ProgressBar loadingProgressBar;
    private View noNetworkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_link);
        appContext = getApplicationContext();
        String delay = getIntent().getStringExtra("delayViewOnActivity");
        // A missing extra becomes "", so this field is never null.
        delayViewOnActivity = delay == null ? "" : delay;
        loadingProgressBar = findViewById(R.id.loading_progress);
        noNetworkView = findViewById(R.id.no_network);
        spinsAdapter = new RewardsAdapter(this, spins);
        RecyclerView list = findViewById(R.id.reward_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(spinsAdapter);

        // Kept local here, unlike the coin screen's field; the provider ties the instance to this
        // activity.
        RewardsViewModel spinsViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(RewardsViewModel.class);
        spinsViewModel.repository.spinListLiveData.observe(this, new SpinListObserver(this));
        // The extra is passed as is, so a missing one reaches fetchSpins as null.
        spinsViewModel.fetchSpins(getIntent().getStringExtra("changeIpServer"));
    }

    /**
     * true shows the no-network view; false hides it with GONE.
     */
    public void showNetworkError(boolean show) {
        noNetworkView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
