/*
 * MoPub native ad network listener for MainActivity. On load, it builds an ad view through
 * AdapterHelper using a ViewBinder built with layout id 0. It attaches an event listener that only
 * logs impressions and clicks, and adds the view to the activity's bannerContainer when that
 * container is non-null. A load failure and a missing container are only logged under the appdemo
 * tag, so no ad appears in either case.
 */
package app.rewards;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bktechgroup.spinlink.coinmaster.freespinandcoin.MainActivity;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class NativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        Log.d("appdemo", "onNativeFail: " + errorCode);
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        NativeAd.MoPubNativeEventListener nativeEventListener = new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onImpression(View view) {
                Log.d("appdemo", "onImpression: ");
            }

            @Override
            public void onClick(View view) {
                Log.d("appdemo", "onClick: ");
            }
        };
        final MainActivity mainActivity = this.activity;
        // Null convertView and parent arguments request a new view instead of reusing one; the
        // AdapterHelper is created with 0 and 2 as its position arguments.
        View nativeAdView = new AdapterHelper(mainActivity, 0, 2).getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
        nativeAd.setMoPubNativeEventListener(nativeEventListener);
        LinearLayout linearLayout = this.activity.bannerContainer;
        if (linearLayout != null) {
            linearLayout.addView(nativeAdView);
        } else {
            Log.d("appdemo", "onNativeLoad: null");
        }
    }
}
