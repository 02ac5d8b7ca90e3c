/*
 * Keeps several interstitial ads, loads them all at construction, and shows the first loaded one
 * when fShow is called, no more often than the configured interval. Each ad reloads itself after
 * it closes and retries failed loads after a random delay. Closing or opening an ad, and any fShow
 * call that shows nothing, set YSDK's shared interstitial state to IS_DONE.
 */
package set;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class InterY {
    private final Random RANDOM = new Random();

    private InterstitialAd mInterstitials[];
    private final long mShowTime;
    private long mInterTimeShowing;
    /**
     * Cleared by fStop. It is volatile because the retry threads read it off the UI thread.
     */
    private volatile boolean mIsVisible = true;


    public InterY(final Activity activity, String[] adUnitIds, int intShowTime) {
        // The interval is given in seconds and kept in milliseconds, e.g. 30 becomes 30000.
        mShowTime = intShowTime * 1000L;

        mInterstitials = new InterstitialAd[adUnitIds.length];

        for(int a = 0; a < mInterstitials.length; a++) {
            mInterstitials[a] = fInitInterstitional(activity, adUnitIds[a]);
        }

        for(int a = 0; a < mInterstitials.length; a++) {
            mInterstitials[a].loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * True when any ad is ready; fShow scans the array in the same order.
     */
    public boolean fIsLoaded() {
        return fFindLoaded() != null;
    }

    private InterstitialAd fFindLoaded() {
        for(InterstitialAd inter : mInterstitials) {
            if (inter != null && inter.isLoaded()) {
                return inter;
            }
        }
        return null;
    }

    private InterstitialAd fInitInterstitional(final Activity activity, String adUnitId) {
        final InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(adUnitId);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads right away so the ad is ready for the next fShow.
                interstitial.loadAd(new AdRequest.Builder().build());
                YSDK.setInterState(YSDK.IS_DONE);
            }

            @Override
            public void onAdOpened() {
                YSDK.setInterState(YSDK.IS_DONE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Retries after 15 to 25 seconds on a daemon thread, then posts loadAd back to the
                // UI thread, unless fStop has run meanwhile.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(15000 + RANDOM.nextInt(10000));
                        } catch (InterruptedException e) {
                            // An interrupted sleep only ends the wait early; the retry still
                            // follows.
                            e.printStackTrace();
                        }
                        if (!mIsVisible) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            public void run () {
                                interstitial.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }
                });

                thread.setDaemon(true);
                thread.start();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitial;
    }

    public void fShow() {
        long currTime = System.currentTimeMillis();
        boolean wasOneShowed = false;

        // mInterTimeShowing starts at 0, so the first call passes the interval. The check is
        // strict: with 30000 ms, a call exactly 30000 ms after the last show is skipped.
        if (mIsVisible && currTime - mInterTimeShowing > mShowTime) {
            for(int a = 0; a < mInterstitials.length; a++) {
                if (mInterstitials[a] != null && mInterstitials[a].isLoaded()) {
                    wasOneShowed = true;
                    mInterTimeShowing = currTime;
                    mInterstitials[a].show();
                    break;
                }
            }
        }

        // Sets IS_DONE even when nothing was shown, so the shared state reads IS_DONE whether or
        // not an ad appeared.
        if (!wasOneShowed) {
            YSDK.setInterState(YSDK.IS_DONE);
        }
    }

    public void fStop() {
        mIsVisible = false;
    }
}
