/*
 * Ad operations the game calls: interstitials, completion check, banner height, creation.
 */
package com.ElteTec.Balloons;

public interface AdmobInterfaceY {
    void fInitInterstitional(String adUnitId);
    void fShowInterstitional();
    boolean fIsDone();
    int fGetBannerHeight();
    void fCreateAdmob();
}
