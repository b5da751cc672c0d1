// Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    /** There is no ad service to reach: initialisation finishes at once. */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
