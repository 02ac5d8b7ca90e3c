/*
 * Tests the game screen by calling screen.render with chosen deltas, so that seconds of game time
 * pass in one call. Actors are found on the stage by type with fFind. Their drawing is caught in a
 * RecordingBatch, which records the image files and alpha values without reaching GL. Each test
 * first waits for the menu, which creates the ads, and then enters the game.
 * BalloonsCounterY.COUNT is a static score that the tests set and read directly.
 */
package com.TorsaVia.Balloonsscreens;

import android.view.KeyEvent;

import com.ElteTec.Balloons.LauncherTestBase;
import com.ElteTec.Balloons.MainY;
import com.ElteTec.Balloons.SizeY;
import com.TorsaVia.Balloonsanimations.BirdAnimationY;
import com.TorsaVia.Balloonsanimations.PieceAnimationY;
import com.TorsaVia.Balloonsballoons.BalloonY;
import com.TorsaVia.Balloonsballoons.ManagerBalloonsY;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameTest extends LauncherTestBase {
    @Test
    public void theSplashFramesDrawTheSplashImage() {
        fFrame();
        assertTrue(MainY.SELF.getScreen() instanceof ScreenPreloadY);
        int renderCalls = MainY.SPRITE_BATCH.totalRenderCalls;
        fFrame();
        // Each splash frame sends more drawing through the shared sprite batch, so the render-call
        // count grows.
        assertTrue(MainY.SPRITE_BATCH.totalRenderCalls > renderCalls);
    }

    @Test
    public void balloonsRiseAndLeaveAndTheNightComesAndGoes() throws InterruptedException {
        ScreenGameY screen = fEnterGame();
        ManagerBalloonsY balloons = fFind(screen, ManagerBalloonsY.class);
        DayNightY night = fFind(screen, DayNightY.class);

        // A short first step so that a balloon exists; peek takes the most recently added child.
        screen.render(0.01f);
        BalloonY balloon = (BalloonY) balloons.getChildren().peek();
        float y = balloon.getY();
        screen.render(0.5f);
        assertTrue(balloon.getY() > y);
        assertSame(balloons, balloon.getParent());
        // Fully past the top, it is removed; meanwhile the 10 s day has ended.
        screen.render(9.6f);
        assertNull(balloon.getParent());

        // The night fades in over one second of deltas: alpha is 0 at the day's end, 0.5 after 0.5
        // s, and 1 after 1.1 s, clamped there.
        assertEquals(0f, fDrawnAlpha(night), 0f);
        screen.render(0.5f);
        assertEquals(0.5f, fDrawnAlpha(night), 0.001f);
        screen.render(0.6f);
        assertEquals(1f, fDrawnAlpha(night), 0f);
        // The night holds at full alpha through 10.5 s, then fades out at the same rate, 0.5 then
        // 0.
        screen.render(10.5f);
        assertEquals(1f, fDrawnAlpha(night), 0f);
        screen.render(0.5f);
        assertEquals(0.5f, fDrawnAlpha(night), 0.001f);
        screen.render(0.6f);
        assertEquals(0f, fDrawnAlpha(night), 0f);
    }

    @Test
    public void aTapPopsABalloonOnlyAbove30PercentOfTheScreen() throws InterruptedException {
        ScreenGameY screen = fEnterGame();
        ManagerBalloonsY balloons = fFind(screen, ManagerBalloonsY.class);
        screen.render(0.01f);
        BalloonY balloon = (BalloonY) balloons.getChildren().peek();
        // The lowest centre height at which a tap pops a balloon. For example, with a display
        // height of 720 and a balloon 90 tall, the line is 216 − 30 = 186.
        float line = SizeY.DISPLAY_HEIGHT * 0.3f - balloon.getHeight() / 3.0f;

        // 10 below the line, the tap leaves the balloon on its parent and COUNT at 0.
        balloon.fSetCenterY(line - 10);
        fTap(balloon.fGetCenterX(), balloon.fGetCenterY());
        assertSame(balloons, balloon.getParent());
        assertEquals(0, BalloonsCounterY.COUNT);

        // 10 above the line, the balloon is removed, the count rises to 1, and a burst animation
        // joins the balloon manager.
        balloon.fSetCenterY(line + 10);
        fTap(balloon.fGetCenterX(), balloon.fGetCenterY());
        assertNull(balloon.getParent());
        assertEquals(1, BalloonsCounterY.COUNT);
        boolean burst = false;
        for (Actor actor : balloons.getChildren()) {
            burst |= actor instanceof BirdAnimationY || actor instanceof PieceAnimationY;
        }
        assertTrue(burst);
    }

    @Test
    public void after50SecondsTheScoreCountsUpAndThenLeadsToTheMenu() throws InterruptedException {
        ScreenGameY screen = fEnterGame();
        BalloonsCounterY counter = fFind(screen, BalloonsCounterY.class);
        // The score is set directly, so the tally has a known target.
        BalloonsCounterY.COUNT = 12;

        // At 49 s the score panel is still hidden; by 50.5 s it shows.
        screen.render(49f);
        assertFalse(counter.isVisible());
        screen.render(1.5f);
        assertTrue(counter.isVisible());
        // Six 0.04 s steps move the tally to 5. Ten more would reach 15, yet it reads 12, so the
        // tally stops at COUNT.
        for (int i = 0; i <= 5; i++) {
            screen.render(0.04f);
        }
        assertEquals("005", fDrawnDigits(counter));

        // While counting, a tap on the panel does nothing.
        fTap(WIDTH / 2f, HEIGHT / 2f);
        assertSame(screen, MainY.SELF.getScreen());
        // fIsDone stays true, so the tap showed no interstitial and holds no switch.
        assertTrue(mLauncher.fIsDone());

        for (int i = 0; i < 10; i++) {
            screen.render(0.04f);
        }
        assertEquals("012", fDrawnDigits(counter));

        fTap(WIDTH / 2f, HEIGHT / 2f);
        // Once the tally has finished, the same tap leads to the menu through an interstitial.
        fAssertHeldForTheInterstitialThenMenu(screen);
    }

    @Test
    public void backInTheGameLeadsToTheMenu() throws InterruptedException {
        ScreenGameY screen = fEnterGame();
        fKey(KeyEvent.KEYCODE_BACK);
        fAssertHeldForTheInterstitialThenMenu(screen);
    }

    @Test
    public void pausingTheGamePausesTheMusicAndResumingPlaysIt() throws InterruptedException {
        ScreenGameY screen = fEnterGame();
        // Music starts when the game is entered.
        assertTrue(MainY.MUSIC.isPlaying());

        // As the GL thread does when the app pauses and resumes.
        MainY.SELF.pause();
        assertFalse(MainY.MUSIC.isPlaying());
        MainY.SELF.resume();
        assertTrue(MainY.MUSIC.isPlaying());
    }

    /** The frame that asked for the menu showed an interstitial and holds the switch until it opens. */
    private void fAssertHeldForTheInterstitialThenMenu(ScreenGameY screen) {
        // The switch is held: the screen has not changed, and fIsDone is false until the ad opens.
        assertSame(screen, MainY.SELF.getScreen());
        assertFalse(mLauncher.fIsDone());
        // Runs the interstitial's opened and closed callbacks. The following frame then carries
        // out the held switch to the menu.
        shadowOf(getMainLooper()).idle();
        fFrame();
        assertTrue(MainY.SELF.getScreen() instanceof ScreenMenuY);
    }

    /** Waits for the menu, which creates the ads, then enters the game as PLAY does. */
    private ScreenGameY fEnterGame() throws InterruptedException {
        // The same switch the PLAY button makes, followed by one frame so that MainY actually
        // changes screens.
        fWaitForMenu();
        MainY.SELF.fSetScreen(MainY.ScenesY.GAME);
        fFrame();
        return (ScreenGameY) MainY.SELF.getScreen();
    }

    /**
     * Searches only the stage's top-level actors and returns the first of the given type. If there
     * is none, it fails the test with an AssertionError.
     */
    private static <T extends Actor> T fFind(GameScreenY screen, Class<T> type) {
        for (Actor actor : screen.mStage.getActors()) {
            if (type.isInstance(actor)) {
                return type.cast(actor);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not on the stage");
    }

    /**
     * Draws the actor into a fresh recording batch and returns the batch alpha in use at its first
     * draw.
     */
    private static float fDrawnAlpha(Actor actor) {
        RecordingBatch batch = new RecordingBatch();
        actor.draw(batch, 1f);
        return batch.mAlphas.get(0);
    }

    /** The digits the panel draws, left to right. */
    private static String fDrawnDigits(BalloonsCounterY counter) {
        RecordingBatch batch = new RecordingBatch();
        counter.draw(batch, 1f);
        // Drawn as the panel, then the left, right and centre digits.
        List<String> files = batch.mFiles;
        // Indices 1, 3 and 2 are the left, centre and right digits, so a score of 5 reads "005".
        return fDigit(files.get(1)) + fDigit(files.get(3)) + fDigit(files.get(2));
    }

    private static String fDigit(String path) {
        // Keeps the file name without its directory or extension, so "a/b/7.png" gives "7".
        return path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
    }

    /** Records what each actor draws: the image file and the alpha it is drawn with. */
    private static class RecordingBatch extends SpriteBatch {
        /**
         * Only this draw overload is recorded, and it never calls the parent's draw. A draw made
         * through another overload goes unrecorded and draws nothing.
         */
        final List<String> mFiles = new ArrayList<>();
        final List<Float> mAlphas = new ArrayList<>();

        @Override
        public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
                         float height, float scaleX, float scaleY, float rotation) {
            // Assumes each texture was loaded from a file, since the cast to FileTextureData fails
            // otherwise.
            mFiles.add(((FileTextureData) region.getTexture().getTextureData()).getFileHandle().path());
            // The batch colour's alpha at the moment of the draw, which is where an actor's fade
            // shows.
            mAlphas.add(getColor().a);
        }
    }
}
