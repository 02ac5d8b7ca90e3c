/*
 * Gameplay screen. Its stage holds the day/night layer, the clouds, the balloon manager, the hit
 * counter and a backdrop strip sized to the ad banner. MainY calls fTurnOn after switching here,
 * which routes input to the stage and resets the counter, the balloons and the timer. Each frame,
 * render accumulates time while the counter is hidden and shows it again once 50 seconds pass.
 */
package com.TorsaVia.Balloonsscreens;

import com.TorsaVia.Balloonsanimations.ManagerAnimationsY;
import com.TorsaVia.Balloonsballoons.ManagerBalloonsY;
import com.ElteTec.Balloons.GameActorExtendedY;
import com.ElteTec.Balloons.GameTextureY;
import com.ElteTec.Balloons.MainY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

//Экран игрового поля
public class ScreenGameY extends GameScreenY {
    private Sprite mSpriteBack;
    //Таймер, чтобы показывать счетчик каждые 50 сек
    private float mTimer;
    //Менеджер воздушных шаров
    private ManagerBalloonsY mManagerBalloonsY;
    //Счетчик попадания в шар
    private BalloonsCounterY mBalloonsCounter;

    public ScreenGameY() {
        // Uses MainY's shared SpriteBatch, so the screen must be built after MainY.create has set
        // it, as fCreateScenes does.
        mStage = new Stage(new ScreenViewport(), MainY.SPRITE_BATCH) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    // Both calls run on the render thread: the switch is queued first, then the ad
                    // state is set to waiting, so MainY holds the switch until the ad closes.
                    MainY.SELF.fSetScreen(MainY.ScenesY.MENU);
                    MainY.ADMOB_INTERFACE.fShowInterstitional();
                }

                return super.keyDown(keyCode);
            }
        };

        // Actors draw in the order they are added: background layers first, then the balloons,
        // then the counter on top.
        fCreateBackSprite();
        ManagerAnimationsY.SELF.fInit();

        mManagerBalloonsY = new ManagerBalloonsY();
        mStage.addActor(mManagerBalloonsY);

        mBalloonsCounter = new BalloonsCounterY(0.5f, 0.5f);
        mStage.addActor(mBalloonsCounter);

        // Example: a banner 100 pixels high gives a backing strip 112 pixels high.
        fAddBackForMob(new TextureRegion(new GameTextureY("gfx/bk.jpg")),
                (int) (MainY.ADMOB_INTERFACE.fGetBannerHeight() * 1.12f));
    }

    @Override
    public void fTurnOn() {
        Gdx.input.setInputProcessor(mStage);
        Gdx.input.setCatchBackKey(true);

        mBalloonsCounter.fSetOnStart();
        mManagerBalloonsY.fOnStart();

        // The timer is reset so that each entry into the game starts a full 50-second interval.
        mTimer = 0;
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        if (!mBalloonsCounter.isVisible()) {
            mTimer += delta;

            // The check is strictly greater than 50, so the counter appears on the first frame
            // after 50 seconds and the timer restarts from zero.
            if (mTimer > 50) {
                mBalloonsCounter.fShowCount();
                mTimer = 0;
            }
        }
    }

    @Override
    protected void fRenderBackground() {
        fRenderBackSprite(mSpriteBack);
    }

    //Создание спрайта заднего фона
    private void fCreateBackSprite() {
        mSpriteBack = fCreateBackSprite("gfx/game/bg.png");

        mStage.addActor(new DayNightY(0.5f, 0.5f, "gfx/game/blue_piece.png"));
        mStage.addActor(new GameActorExtendedY(0.5f, 0.75f, "gfx/game/clouds.png"));
    }

    public void fStartLevel(int levelID) {

    }

}
