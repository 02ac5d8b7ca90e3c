/*
 * Drives the app from launch through the splash to the menu. It checks that the splash is what the
 * first frame shows and that the menu arrives at least 1.9 s after MainY.create. It also checks
 * that a tap on PLAY enters the game and that BACK on the menu finishes the activity.
 */
package com.ElteTec.Balloons;

import android.view.KeyEvent;

import com.TorsaVia.Balloonsscreens.ScreenGameY;
import com.TorsaVia.Balloonsscreens.ScreenPreloadY;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends LauncherTestBase {
    @Test
    public void splashThenMenuThenPlayStartsTheGame() throws InterruptedException {
        fFrame();
        assertTrue(MainY.SELF.getScreen() instanceof ScreenPreloadY);

        fWaitForMenu();
        // Measured from mCreatedAt, so the splash wait has lasted at least 1900 ms of wall-clock
        // time.
        assertTrue(System.currentTimeMillis() - mCreatedAt >= 1900);

        // The tap is in stage coordinates, and fTap flips them into view coordinates.
        fTap(WIDTH * 0.5f, HEIGHT * 0.55f);
        assertTrue(MainY.SELF.getScreen() instanceof ScreenGameY);
    }

    @Test
    public void backOnTheMenuFinishesTheActivity() throws InterruptedException {
        fWaitForMenu();
        assertFalse(mLauncher.isFinishing());

        fKey(KeyEvent.KEYCODE_BACK);
        // Lets work posted to the main looper run before isFinishing is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(mLauncher.isFinishing());
    }
}
