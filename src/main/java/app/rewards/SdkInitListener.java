/*
 * Once the MoPub SDK reports that initialization has finished, this listener starts loading the
 * activity's banner ad and then its interstitial ad; both ad objects must already exist on the
 * activity.
 */
package app.rewards;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.CoinLinkActivity;
import com.mopub.common.SdkInitializationListener;

public class SdkInitListener implements SdkInitializationListener {
    public final CoinLinkActivity activity;

    public SdkInitListener(CoinLinkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onInitializationFinished() {
        this.activity.bannerAdView.loadAd();
        this.activity.interstitialAd.load();
    }
}
