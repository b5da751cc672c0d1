// Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
package com.mopub.nativeads;

public class ViewBinder {
    public static class Builder {
        /**
         * The layout id is ignored, unlike MoPub's.
         */
        public Builder(int layoutId) {
        }

        public ViewBinder build() {
            return new ViewBinder();
        }
    }
}
