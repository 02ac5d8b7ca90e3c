/*
 * Stand-in for the ad service's request (com.google.android.gms.ads.AdRequest): a plain value that
 * asks for an ad, with no targeting.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
