// Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
    private final MoPubNativeNetworkListener listener;

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    /**
     * Context and ad unit id are ignored, and onNativeFail is never called.
     */
    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Hands the listener a placeholder ad at once. */
    public void makeRequest() {
        listener.onNativeLoad(new NativeAd());
    }
}
