/*
 * Entry point that sets up display data, interstitials and banners from ad unit id arrays. It also
 * holds a synchronized static interstitial state that the ad callbacks set.
 */
package set;

import android.app.Activity;

public class YSDK {
    public static int IS_DONE = 0;
    public static int IS_WAITED = 1;

    private static int stateInter = IS_DONE;

    private final BannerGroupY mBannerGroupY;
    private final InterY mInterY;

    public YSDK(final Activity activity, String[] interstitialUnitIds,
                int intShowTime, String[] bannerAdUnitIds, int bannerAlignment) {

        // Must run first, because BannerY reads DataY's sizes when it is constructed.
        DataY.fInit(activity);
        mInterY = new InterY(activity, fReverseArray(interstitialUnitIds), intShowTime);
        mBannerGroupY = new BannerGroupY(activity, bannerAlignment, fReverseArray(bannerAdUnitIds));
    }

    public synchronized static void setInterState(int interValue) {
        stateInter = interValue;
    }

    public synchronized static int getInterState() {
        return stateInter;
    }

    public void fShowInter() {
        mInterY.fShow();
    }

    public int fGetBannerHeight() { return DataY.BANNER_HEIGHT_PX; }

    public void fFinish() {
        mBannerGroupY.fStop();
        mInterY.fStop();
    }

    /**
     * Returns a reversed copy, e.g. {x, y, z} becomes {z, y, x}, so the last id given gets index 0
     * and top priority.
     */
    private String[] fReverseArray(String[] mass) {
        String[] massRet =  new String[mass.length];

        for(int a = 0; a < mass.length; a++) {
            massRet[mass.length - 1 - a] = mass[a];
        }
        return massRet;
    }
}
