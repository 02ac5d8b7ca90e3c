/*
 * Stand-in for the ad service's listener (com.google.android.gms.ads.AdListener), which no registry
 * here serves: the callbacks the project overrides, empty by default.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
