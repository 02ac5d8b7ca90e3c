/*
 * Android activity that hosts the libGDX game and passes itself to MainY as both the ad interface
 * and the outbound-action interface. onCreate makes the window fullscreen, initializes DataY,
 * builds MainY and places the game view inside a FrameLayout. The ad SDK is created lazily on the
 * UI thread when the menu is requested. fShowInterstitional and fIsDone share the static
 * interstitial state in YSDK with MainY's render loop, so a queued screen switch waits until the
 * ad is done. onDestroy releases the SDK.
 */
package com.ElteTec.Balloons;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import set.DataY;
import set.YSDK;

public class AndroidLauncher extends AndroidApplication implements AdmobInterfaceY, NetOutY {
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stays null until the runnable posted by fCreateAdmob runs; while it is null, fIsDone reports
     * true so screen switches are never held back.
     */
    private YSDK mYovoSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // Android requires window features to be requested before content is set, so this must
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // The banner height must be known before the game screen sizes the strip behind it.
        DataY.fInit(this);

        MainY g = new MainY(this, this);

        FrameLayout mainLayout = new FrameLayout(this);
        // initializeForView returns the render view instead of installing it, which lets it be
        // nested inside the FrameLayout.
        mainLayout.addView(initializeForView(g, config));

        setContentView(mainLayout);
    }

    @Override
    public void fShowInterstitional() {
        // This is called from the game thread and the work is posted to the UI thread, so the
        // state is set here first: fIsDone holds the screen switch until the ad has opened.
        if (mYovoSDK != null) {
            YSDK.setInterState(YSDK.IS_WAITED);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mYovoSDK != null) {
                    YSDK.setInterState(YSDK.IS_WAITED);
                    mYovoSDK.fShowInter();
                } else {
                    // Without an SDK no ad can open, so the state is marked done and MainY's
                    // pending switch runs on its next render.
                    YSDK.setInterState(YSDK.IS_DONE);
                }
            }
        });
    }

    @Override
    public boolean fIsDone() {
        if (mYovoSDK == null) {
            return true;
        }

        return YSDK.getInterState() == YSDK.IS_DONE;
    }

    @Override
    public void fRate() {
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException and
        // the catch opens the web store page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ElteTec.Balloons")));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.ElteTec.Balloons")));
        }
    }

    @Override
    public void fSite() {

    }

    @Override
    public int fGetBannerHeight() {
        // DataY.fInit in onCreate fixes this value; ScreenGameY multiplies it by 1.12 to size the
        // strip behind the banner.
        return DataY.BANNER_HEIGHT_PX;
    }

    @Override
    public void fCreateAdmob() {
        // MainY calls this on every switch to MENU; the null check inside the UI-thread runnable
        // makes only the first call construct the SDK.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Если не был создан - создаем
                if (mYovoSDK == null) {
                    //Ключи показа
                    String[] keys = new String[]{
                            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
                            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
                            "YOUR_INTERSTITIAL_AD_UNIT_ID_3"};

                    //Ключи баннера
                    String[] keysBanner = new String[]{
                            "YOUR_BANNER_AD_UNIT_ID_1",
                            "YOUR_BANNER_AD_UNIT_ID_2",
                            "YOUR_BANNER_AD_UNIT_ID_3"};

                    //Создаем класс рекламы
                    mYovoSDK = new YSDK(AndroidLauncher.this, keys, 35, keysBanner, DataY.BANNER_ALIGN_TOP);
                }
            }
        });

    }

    @Override
    public void fInitInterstitional(String adUnitId) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //Повторный вход или запуск
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The SDK is released before the activity's own teardown in super.onDestroy.
        if (mYovoSDK != null) {
            mYovoSDK.fFinish();
        }

        super.onDestroy();
    }
}
