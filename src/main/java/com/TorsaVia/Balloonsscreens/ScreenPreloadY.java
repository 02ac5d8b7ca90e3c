package com.TorsaVia.Balloonsscreens;

import com.ElteTec.Balloons.MainY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class ScreenPreloadY extends GameScreenY {
    private Sprite mSpriteBack;

    public ScreenPreloadY() {
        mStage = new Stage(new ScreenViewport(), MainY.SPRITE_BATCH) {
            @Override
            public boolean keyDown(int keyCode) {
                // BACK on the preload screen exits the application instead of changing screens.
                if (keyCode == Input.Keys.BACK) {
                    Gdx.app.exit();
                }

                return super.keyDown(keyCode);
            }
        };

        fCreateBackSprite();
    }

    private void fCreateBackSprite() {
        mSpriteBack = fCreateBackSprite("gfx/splash.png");
    }

    @Override
    protected void fRenderBackground() {
        fRenderBackSprite(mSpriteBack);
    }

    @Override
    public void fTurnOn() {
    }
}
