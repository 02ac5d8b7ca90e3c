/*
 * Runs a chain of banner slots, one per ad unit id, in which a lower index has priority. Every
 * slot gets its own listener, and only slot 0 starts loading. Each load result then updates the
 * states in the shared mAdViews array so that at most one slot is OPENED on screen and loaded
 * spares stay paused off-screen. A failure moves loading to the first EMPTY slot.
 */
package set;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

public class BannerGroupY {
    private BannerY[] mAdViews;

    public BannerGroupY(final Activity activity, int banAlign, String[] adUnitIds) {
        mAdViews = new BannerY[adUnitIds.length];

        for (int a = 0; a < adUnitIds.length; a++) {
            mAdViews[a] = fInitAdView(activity, a, adUnitIds[a], banAlign);
        }
        
        // Needs at least one id. The array is filled before any load starts because the listeners
        // read every slot.
        mAdViews[0].fLoadAd();
    }

    private BannerY fInitAdView(final Activity activity,
                                final int index, String adUnitId, int banAlign) {
        final BannerY bannerY = new BannerY(activity, adUnitId, banAlign);

        bannerY.fAddAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // An OPENED slot loaded again: it yields to the first lower-index slot holding a
                // paused ad, if there is one.
                if (bannerY.fGetState() == BannerY.LoadState.OPENED) {
                    for(int a = 0; a < index; a++) {
                        if (mAdViews[a].fGetState() == BannerY.LoadState.LOADED_AND_ON_PAUSE) {
                            fSetBannerOnPause(bannerY, index);
                            fSetBannerOnOpened(mAdViews[a], a);
                            break;
                        }
                    }
                } else {

                    // If another slot is already showing, this ad is parked as a paused spare.
                    boolean isOpened = false;
                    for (int a = 0; a < mAdViews.length; a++) {
                        if (mAdViews[a].fGetState() == BannerY.LoadState.OPENED) {
                            isOpened = true;
                            break;
                        }
                    }

                    if (!isOpened) {
                        // Nothing is shown: open the first lower-index paused slot and park this
                        // one, or else open this one. E.g. if slot 0 failed and slot 1 loads, a=0
                        // is not paused, so a=1 opens slot 1.
                        for(int a = 0; a <= index; a++) {
                            if (a < index) {
                                if (mAdViews[a].fGetState() == BannerY.LoadState.LOADED_AND_ON_PAUSE) {
                                    fSetBannerOnOpened(mAdViews[a], a);
                                    fSetBannerOnPause(bannerY, index);
                                    break;
                                }
                            } else if (a == index) {
                                fSetBannerOnOpened(bannerY, index);
                            }
                        }
                    } else {
                        fSetBannerOnPause(bannerY, index);
                    }
                }
            }

            @Override

            public void onAdFailedToLoad(int i) {
                if (bannerY.fGetState() == BannerY.LoadState.OPENED) {

                    // Marked failed before the scan so that the scan skips it. Then the first
                    // paused slot opens, unless an EMPTY slot comes first and starts loading
                    // instead.
                    fSetBannerOnFailedToLoad(bannerY, index);
                    for(int a = 0; a < mAdViews.length; a++) {
                        if (mAdViews[a].fGetState() == BannerY.LoadState.LOADED_AND_ON_PAUSE) {
                            fSetBannerOnOpened(mAdViews[a], a);
                            break;
                        }

                        if (mAdViews[a].fGetState() == BannerY.LoadState.EMPTY) {
                            fSetBannerOnIsLoading(mAdViews[a], a);
                            break;
                        }
                    }
                } else {
                    fSetBannerOnFailedToLoad(bannerY, index);
                    // A new load starts only if an EMPTY slot comes before any paused or open
                    // slot. E.g. if slot 0 fails at start, it is now FAILED_TO_LOAD and skipped,
                    // and EMPTY slot 1 begins loading.
                    for(int a = 0; a < mAdViews.length; a++) {
                        if (mAdViews[a].fGetState() == BannerY.LoadState.LOADED_AND_ON_PAUSE) {
                            break;
                        }

                        if (mAdViews[a].fGetState() == BannerY.LoadState.OPENED) {
                            break;
                        }

                        if (mAdViews[a].fGetState() == BannerY.LoadState.EMPTY) {
                            fSetBannerOnIsLoading(mAdViews[a], a);
                            break;
                        }
                    }
                }
            }
        });
        return bannerY;
    }

    /**
     * Parks a loaded ad: it is paused, set GONE and shifted off-screen, ready for
     * fSetBannerOnOpened.
     */
    private void fSetBannerOnPause(BannerY bannerY, int index) {
        bannerY.fSetState(BannerY.LoadState.LOADED_AND_ON_PAUSE);
        bannerY.fOnPause();
        bannerY.fSetVisible(false);
    }

    private void fSetBannerOnOpened(BannerY bannerY, int index) {
        bannerY.fSetState(BannerY.LoadState.OPENED);
        bannerY.fOnResume();
        bannerY.fSetVisible(true);
    }

    private void fSetBannerOnFailedToLoad(BannerY bannerY, int index) {
        bannerY.fSetState(BannerY.LoadState.FAILED_TO_LOAD);
        bannerY.fSetVisible(false);
    }

    private void fSetBannerOnIsLoading(BannerY bannerY, int index) {
        bannerY.fSetState(BannerY.LoadState.IS_LOADING);
        bannerY.fLoadAd();
    }

    public void fStop() {
        for (int a = 0; a < mAdViews.length; a++) {
            mAdViews[a].fStop();
        }
    }
}
