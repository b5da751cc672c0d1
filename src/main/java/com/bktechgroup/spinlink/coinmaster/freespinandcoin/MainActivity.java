/*
 * Builds the launcher screen: buttons open either reward list with the server and delay extras,
 * show the privacy dialog or open a link, and a native ad request fills bannerContainer. Every
 * resume checks two preference flags and shows the rate dialog when a reward has been taken but no
 * rating is stored. Each dialog button's listener is built with its dialog so that it can close
 * it.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bktechgroup.spinlink.coinmaster.freespins.spinandcoinbonus.R;
import com.mopub.nativeads.MoPubNative;

import app.rewards.CancelClickListener;
import app.rewards.DismissClickListener;
import app.rewards.NativeAdListener;
import app.rewards.OpenLinkClickListener;
import app.rewards.PrivacyClickListener;
import app.rewards.RateClickListener;

/**
 * The launcher: opens the coin and spin lists, the privacy dialog and a link, holds the native
 * ad, and asks for a rating once a reward has been taken.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The test finds the native ad's view as this container's first child after setup.
     */
    public LinearLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerContainer = findViewById(R.id.banner_container);
        findViewById(R.id.button_coin).setOnClickListener(v -> openRewards(CoinLinkActivity.class));
        findViewById(R.id.button_spin).setOnClickListener(v -> openRewards(SpinLinkActivity.class));
        findViewById(R.id.button_privacy).setOnClickListener(v -> showPrivacyDialog());
        findViewById(R.id.button_link).setOnClickListener(new OpenLinkClickListener(this, getString(R.string.link_url)));
        // makeRequest starts the load; NativeAdListener receives this activity.
        new MoPubNative(this, getString(R.string.ad_unit_id), new NativeAdListener(this)).makeRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // RewardItemClickListener sets checkToShowRate when a reward is taken; RateClickListener
        // sets ratedApp once the user rated.
        if (getSharedPreferences("checkToShowRate", 0).getBoolean("checkToShowRate", false)
                && !getSharedPreferences("ratedApp", 0).getBoolean("ratedApp", false)) {
            // Checked on every resume, so coming back after taking a reward brings up the dialog;
            // once ratedApp is true it never shows again, while cancel or zero stars lets it
            // return on the next resume.
            showRateDialog();
        }
    }

    private void openRewards(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        // Both list screens read these two extras; each turns a missing delay into "".
        intent.putExtra("changeIpServer", getString(R.string.change_ip_server));
        intent.putExtra("delayViewOnActivity", getString(R.string.delay_view_on_activity));
        startActivity(intent);
    }

    private void showPrivacyDialog() {
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // The tests show the policy button opens the privacy_policy_link string and closes the
        // dialog, while close only dismisses it.
        view.findViewById(R.id.button_privacy_policy).setOnClickListener(new PrivacyClickListener(this, dialog));
        view.findViewById(R.id.button_close).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    private void showRateDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        // The tests show 4 stars storing ratedApp, opening the store page and closing; 3 stars
        // showing thanks and staying open; 0 stars just closing.
        view.findViewById(R.id.button_rate).setOnClickListener(new RateClickListener(this, ratingBar, dialog));
        view.findViewById(R.id.button_cancel).setOnClickListener(new CancelClickListener(this, dialog));
        dialog.show();
    }
}
