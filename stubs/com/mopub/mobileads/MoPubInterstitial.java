// Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    /**
     * The activity and ad unit id are ignored here, unlike MoPub's constructor.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    /** There is no ad service: nothing is loaded, and nothing asks to show one. */
    public void load() {
    }
}
