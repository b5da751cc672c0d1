// Stand-in for the MoPub ad SDK, which no registry serves: the stand-in never fails a request.
package com.mopub.nativeads;

/**
 * Has no constants, unlike MoPub's.
 */
public enum NativeErrorCode {
}
