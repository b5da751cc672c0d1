// Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
    MoPubNativeEventListener eventListener;

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    /**
     * The listener is stored but never called, whereas MoPub's reports impressions and clicks.
     */
    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.eventListener = listener;
    }
}
