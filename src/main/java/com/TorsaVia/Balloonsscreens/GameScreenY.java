/*
 * The base class for the game's screens. mStage must be set before render runs. render clears to
 * white, draws the fRenderBackground hook, advances the stage unless paused, then draws it. pause
 * and resume toggle that flag and pause or restart the shared music. The helpers build a strip
 * anchored to the top of the screen, a stage that exits on BACK, and a screen-height background
 * sprite drawn with the shared batch.
 */
package com.TorsaVia.Balloonsscreens;

import com.ElteTec.Balloons.GameActorExtendedY;
import com.ElteTec.Balloons.GameTextureY;
import com.ElteTec.Balloons.MainY;
import com.ElteTec.Balloons.SizeY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public abstract class GameScreenY implements Screen
{
    protected Stage mStage;

    /**
     * Set by pause and cleared by resume; it freezes stage logic but not drawing.
     */
    protected boolean mIsOnPaused;


    public abstract void fTurnOn();

    /**
     * Runs after the clear and before the stage draws, so anything drawn here sits behind the
     * actors.
     */
    protected void fRenderBackground()
    {

    }

    @Override
    public void show()
    {

    }

    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        fRenderBackground();
        if (!mIsOnPaused)
        {
            // While paused the stage is still drawn, so the last frame stays on screen.
            mStage.act(delta);
        }
        mStage.draw();
    }

    @Override
    public void resize(int width, int height)
    {

    }

    @Override
    public void pause()
    {
        mIsOnPaused = true;
        // The null check lets a screen run when no music has been loaded.
        if (MainY.MUSIC != null && MainY.MUSIC.isPlaying())
        {
            MainY.MUSIC.pause();
        }
    }

    @Override
    public void resume()
    {
        mIsOnPaused = false;
        if (MainY.MUSIC != null && !MainY.MUSIC.isPlaying())
        {
            MainY.MUSIC.play();
        }
    }

    @Override
    public void hide()
    {

    }

    @Override
    public void dispose()
    {

    }

    /**
     * height is used in raw pixels, unlike the width, which goes through SizeY.
     */
    public void fAddBackForMob(TextureRegion textureRegion, final int height)
    {
        GameActorExtendedY back = new GameActorExtendedY(0.5f, 0.5f, textureRegion)
        {
            @Override
            protected void fCreateTextureRegion(TextureRegion textureRegion)
            {
                mTextureRegion = textureRegion;
                setWidth(SizeY.fGetCurrentSize(1700.0f));
                setHeight(height);
            }
        };
        // Aligns the strip's top edge with the top of the screen.
        back.fSetCenterY(SizeY.DISPLAY_HEIGHT - back.getHeight() / 2.0f);
        mStage.addActor(back);
    }

    // A stage on which BACK exits the application.
    protected Stage fCreateExitStage()
    {
        return new Stage(new ScreenViewport(), MainY.SPRITE_BATCH) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    Gdx.app.exit();
                }

                // BACK still goes through normal stage handling after the exit request.
                return super.keyDown(keyCode);
            }
        };
    }

    /**
     * Background sprite of 1700x800 reference units: the height fills the screen exactly, e.g. a
     * 1080 px tall screen gives 2295x1080, centred so any extra width is cut evenly on both sides.
     */
    protected Sprite fCreateBackSprite(String path)
    {
        Sprite sprite = new Sprite(new GameTextureY(path));
        sprite.setSize(SizeY.fGetCurrentSize(1700), SizeY.fGetCurrentSize(800));
        sprite.setCenter(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
        return sprite;
    }

    protected void fRenderBackSprite(Sprite sprite)
    {
        // Opens and closes the shared batch itself, so it must be called outside any other
        // begin/end pair, as it is from fRenderBackground in render.
        MainY.SPRITE_BATCH.begin();
        sprite.draw(MainY.SPRITE_BATCH);
        MainY.SPRITE_BATCH.end();
    }

}
