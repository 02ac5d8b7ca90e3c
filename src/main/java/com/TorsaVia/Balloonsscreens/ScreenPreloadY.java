/*
 * Splash screen that MainY shows through setScreen during its two-second startup delay. Its only
 * job is to draw the splash image.
 */
package com.TorsaVia.Balloonsscreens;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class ScreenPreloadY extends GameScreenY {
    private Sprite mSpriteBack;

    public ScreenPreloadY() {
        mStage = fCreateExitStage();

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
