// Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mopub.nativeads.AdapterHelper;

/** A banner whose loadAd() shows a plain placeholder. */
public class MoPubView extends FrameLayout {
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        // Repeated calls leave a single placeholder, whereas MoPub's loadAd fetches a banner.
        removeAllViews();
        addView(AdapterHelper.placeholder(getContext()));
    }
}
