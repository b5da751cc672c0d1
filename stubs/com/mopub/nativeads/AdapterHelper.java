// Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    /**
     * Ignores convertView, the ad and the binder, and builds a new placeholder on every call,
     * whereas MoPub's renders the native ad.
     */
    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        return placeholder(context);
    }

    /** A plain grey box with the word "Ad", shown where an ad would be. */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
