/*
 * Tests the launcher's ads and rate link under Robolectric, starting from the launcher that the
 * base class's @Before builds. Ad loads and ad callbacks are posted to the main looper, so each
 * test runs that looper by hand with idle or runOneTask before it asserts. Private ad state is
 * read by reflection through fField. fIsDone reports whether a screen switch is still held back,
 * waiting for an interstitial to open.
 */
package com.ElteTec.Balloons;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import set.DataY;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends LauncherTestBase {
    @Test
    public void bannersShowOneAtTheTopWithFailOverAndPriority() {
        mLauncher.fCreateAdmob();
        // Runs the posted banner and interstitial loads, so every onAdLoaded has fired before
        // anything is checked.
        shadowOf(getMainLooper()).idle();

        // The last banner id given has the highest priority and loads first.
        List<AdView> banners = fBanners();
        assertEquals(3, banners.size());
        AdView first = banners.get(0);
        AdView second = banners.get(1);
        assertEquals("YOUR_BANNER_AD_UNIT_ID_3", first.getAdUnitId());
        assertEquals("YOUR_BANNER_AD_UNIT_ID_2", second.getAdUnitId());
        // Masking with VERTICAL_GRAVITY_MASK drops any horizontal gravity bits, so only the top
        // placement is compared.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        // A banner counts as shown only when it is visible and its y lies above the display
        // height. Either hiding it or moving it off screen therefore counts as hidden.
        assertTrue(fIsShown(first));
        assertFalse(fIsShown(second));
        assertFalse(fIsShown(banners.get(2)));

        // When the top banner fails to load, the next one takes its place.
        first.getAdListener().onAdFailedToLoad(3);
        shadowOf(getMainLooper()).idle();
        assertFalse(fIsShown(first));
        assertTrue(fIsShown(second));

        // A late load of the failed banner does not take the place back by itself.
        first.getAdListener().onAdLoaded();
        assertFalse(fIsShown(first));
        assertTrue(fIsShown(second));

        // The next load event of the banner in use hands the place back to the higher-priority
        // banner.
        second.getAdListener().onAdLoaded();
        assertTrue(fIsShown(first));
        assertFalse(fIsShown(second));
    }

    @Test
    public void interstitialHoldsTheSwitchUntilOpenedAndShowsOncePer35Seconds() throws Exception {
        mLauncher.fCreateAdmob();
        shadowOf(getMainLooper()).idle();

        // Reads the launcher's mYovoSDK, then its mInterY, then the interstitial array; the array
        // is kept highest priority first.
        Object inter = fField(fField(mLauncher, "mYovoSDK"), "mInterY");
        InterstitialAd[] interstitials = (InterstitialAd[]) fField(inter, "mInterstitials");
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID_3", interstitials[0].getAdUnitId());
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID_1", interstitials[2].getAdUnitId());

        // The request runs on a separate thread and returns at once, leaving the switch held.
        fShowInterstitialFromGameThread();
        assertFalse(mLauncher.fIsDone());
        // The posted show runs; the ad has not opened yet.
        shadowOf(getMainLooper()).runOneTask();
        assertFalse(mLauncher.fIsDone());
        // Runs the opened and closed callbacks that show() posted; only after them is the switch
        // released.
        shadowOf(getMainLooper()).idle();
        assertTrue(mLauncher.fIsDone());

        // Within 35 s nothing is shown, so nothing is waited for.
        fShowInterstitialFromGameThread();
        shadowOf(getMainLooper()).runOneTask();
        assertTrue(mLauncher.fIsDone());
    }

    @Test
    public void theStripBehindTheBannerIsTheBannerHeightPlus12Percent() {
        // A fresh start, with no banner height left by an earlier test.
        DataY.BANNER_HEIGHT_PX = 0;
        // Builds a second launcher so the banner height is measured again from zero.
        fStartLauncher();

        MainY.SELF.fSetScreen(MainY.ScenesY.GAME);
        fFrame();
        // peek returns the last actor added to the game stage, which is the strip.
        Actor strip = ((Stage) Gdx.input.getInputProcessor()).getActors().peek();
        assertTrue(DataY.BANNER_HEIGHT_PX > 0);
        // For example, a banner 100 px tall gives a strip (int)(100 × 1.12) = 112 px tall.
        assertEquals((int) (DataY.BANNER_HEIGHT_PX * 1.12f), (int) strip.getHeight());
        // The strip's top edge meets the top of the 720-high stage, since stage y grows upward.
        assertEquals(HEIGHT, strip.getY() + strip.getHeight(), 0.5f);
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        // With this set, starting an activity that nothing resolves fails, so fRate has to check
        // which page can open.
        shadowOf(mLauncher.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.ElteTec.Balloons"));
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ElteTec.Balloons"));
        shadowOf(mLauncher.getPackageManager()).addResolveInfoForIntent(web, fResolveInfo("browser"));

        // Only the web page resolves here, so the rate call falls back to it.
        mLauncher.fRate();
        assertEquals(web.getData(), shadowOf(mLauncher).getNextStartedActivity().getData());

        // Once a store app resolves the market link, that link is chosen over the web page.
        shadowOf(mLauncher.getPackageManager()).addResolveInfoForIntent(market, fResolveInfo("store"));
        mLauncher.fRate();
        assertEquals(market.getData(), shadowOf(mLauncher).getNextStartedActivity().getData());
    }

    @Test
    public void closingTheActivityReleasesTheAds() throws InterruptedException {
        mLauncher.fCreateAdmob();
        shadowOf(getMainLooper()).idle();
        List<AdView> banners = fBanners();

        // Runs the activity through its full shutdown.
        mController.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        for (AdView banner : banners) {
            assertEquals(View.GONE, banner.getVisibility());
        }

        // After destroy, an interstitial request holds nothing, so no switch waits for an ad that
        // will never open.
        fShowInterstitialFromGameThread();
        shadowOf(getMainLooper()).runOneTask();
        assertTrue(mLauncher.fIsDone());
    }

    /**
     * Collects only the direct children of the content view that are banners, in the order they
     * were added.
     */
    private List<AdView> fBanners() {
        ViewGroup content = mLauncher.findViewById(android.R.id.content);
        List<AdView> banners = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                banners.add((AdView) content.getChildAt(i));
            }
        }
        return banners;
    }

    private static boolean fIsShown(AdView banner) {
        return banner.getVisibility() == View.VISIBLE && banner.getY() < DataY.DISPLAY_HEIGHT;
    }

    /**
     * Calls fShowInterstitional the way the game's render thread would. join only waits for that
     * call to return, so anything it posted stays queued on the main looper.
     */
    private void fShowInterstitialFromGameThread() throws InterruptedException {
        Thread gameThread = new Thread(mLauncher::fShowInterstitional);
        gameThread.start();
        gameThread.join();
    }

    /**
     * Just enough resolve data, a package and an activity name, for the package manager to report
     * a match.
     */
    private static ResolveInfo fResolveInfo(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    /**
     * getDeclaredField only looks at fields declared on the object's own runtime class. A field
     * inherited from a superclass throws NoSuchFieldException.
     */
    private static Object fField(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
