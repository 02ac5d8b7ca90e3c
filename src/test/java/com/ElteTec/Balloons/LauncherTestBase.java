package com.ElteTec.Balloons;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.TorsaVia.Balloonsscreens.ScreenMenuY;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gles_jni.GpuAnswers;
import com.google.android.gles_jni.ShadowGpuGLES20;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts AndroidLauncher under Robolectric and plays the phone's GL thread: the surface is made
 * 1280x720 through the launcher's own AndroidGraphics, which runs MainY.create, and each frame is
 * one onDrawFrame. Touches and keys go to the libGDX view as the phone delivers them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGpuGLES20.class)
public abstract class LauncherTestBase {
    protected static final int WIDTH = 1280;
    protected static final int HEIGHT = 720;

    protected ActivityController<AndroidLauncher> mController;
    protected AndroidLauncher mLauncher;
    protected AndroidGraphics mGraphics;
    /** When MainY.create, which starts the splash wait, has run. */
    protected long mCreatedAt;

    @Before
    public void fStartLauncher() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        mController = Robolectric.buildActivity(AndroidLauncher.class).setup();
        mLauncher = mController.get();
        mGraphics = (AndroidGraphics) mLauncher.getGraphics();
        mGraphics.onSurfaceCreated(GpuAnswers.GL, null);
        mGraphics.onSurfaceChanged(GpuAnswers.GL, WIDTH, HEIGHT);
        mCreatedAt = System.currentTimeMillis();
    }

    protected void fFrame() {
        mGraphics.onDrawFrame(GpuAnswers.GL);
    }

    /** Draws frames in real time until MainY leaves the splash for the menu. */
    protected void fWaitForMenu() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!(MainY.SELF.getScreen() instanceof ScreenMenuY) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            fFrame();
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(MainY.SELF.getScreen() instanceof ScreenMenuY);
    }

    /** A tap at a point given in stage coordinates (y up), then a frame. */
    protected void fTap(float x, float y) {
        long time = SystemClock.uptimeMillis();
        float viewY = HEIGHT - y;
        mGraphics.getView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, viewY, 0));
        mGraphics.getView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, viewY, 0));
        fFrame();
    }

    /** A press and release of a key, then a frame. */
    protected void fKey(int keyCode) {
        mGraphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        mGraphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        fFrame();
    }
}
