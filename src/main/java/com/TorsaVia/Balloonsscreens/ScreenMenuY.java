/*
 * The main menu: a stage with a play button and a rate button, each placed by fractions of the
 * screen. StartTest's tap at half the width and 55% of the height starts the game, so a button is
 * centred there. Play sounds the start cue and switches MainY to the game scene, and rate sounds a
 * click and calls MainY.NET_OUT.fRate. The stage gets touches only after fTurnOn runs, and the
 * background sprite is drawn each frame through fRenderBackground.
 */
package com.TorsaVia.Balloonsscreens;

import com.ElteTec.Balloons.ButtonActorY;
import com.ElteTec.Balloons.MainY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

//Экран меню
public class ScreenMenuY extends GameScreenY {
    private Sprite mSpriteBack;

    public ScreenMenuY() {
        // BACK on the menu exits the application.
        mStage = fCreateExitStage();

        mSpriteBack = fCreateBackSprite("gfx/game/bg.png");

        //Кнопка начала игры
        mStage.addActor(new ButtonActorY(0.5f, 0.55f, "gfx/menu/play.png") {
            @Override
            protected void fTouchAction() {
                MainY.SOUND.fPlayStartGame();
                MainY.SELF.fSetScreen(MainY.ScenesY.GAME);
            }
        });

        //Кнопка оценки игры
        mStage.addActor(new ButtonActorY(0.5f, 0.3f, "gfx/menu/rate.png") {
            @Override
            protected void fTouchAction() {
                MainY.SOUND.fPlayButton();
                MainY.NET_OUT.fRate();
            }
        });
    }

    @Override
    public void fTurnOn() {
        Gdx.input.setInputProcessor(mStage);
        // Catching BACK keeps libGDX from letting Android handle the key itself, so the stage's
        // own BACK handling is what runs.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    protected void fRenderBackground() {
        fRenderBackSprite(mSpriteBack);
    }
}
