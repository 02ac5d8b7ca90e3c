/*
 * A full-screen night overlay whose transparency cycles: ten seconds invisible, a one-second fade
 * in, ten seconds opaque, then a one-second fade out, repeating. act drives a four-state machine
 * in which mCurrentTime times the holds and mAlpha rises or falls by delta during the fades. draw
 * applies mAlpha as the batch alpha and then restores full opacity.
 */
package com.TorsaVia.Balloonsscreens;

import com.ElteTec.Balloons.GameActorY;
import com.ElteTec.Balloons.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DayNightY extends GameActorY
{
    protected TextureRegion mTextureRegion;

    private static final int STATE_DAY = 0;
    private static final int STATE_FROM_DAY_TO_NIGHT = 1;
    private static final int STATE_NIGHT = 2;
    private static final int STATE_FROM_NIGHT_TO_DAY = 3;


    /**
     * Holds one of the four STATE_ constants; it starts at day.
     */
    private int mCurentState;
    /**
     * Seconds left in the current hold; refilled to 10 on each entry to day or night.
     */
    private float mCurrentTime;
    /**
     * Overlay opacity: 0 by day and 1 at night.
     */
    private float mAlpha = 0;


    public DayNightY(float centerXPercent, float centerYPercent, String pathToTexture)
    {
        fCreateTextureRegion(pathToTexture);
        fSetCenterX(SizeY.fGetCurrentPositionX(centerXPercent));
        fSetCenterY(SizeY.fGetCurrentPositionY(centerYPercent));
        mCurentState = STATE_DAY;
        mCurrentTime = 10.0f;

    }


    @Override
    public void act(float delta)
    {
        super.act(delta);

        switch (mCurentState)
        {
            case STATE_DAY:
                mCurrentTime -= delta;
                if (mCurrentTime < 0)
                {
                    mCurentState = STATE_FROM_DAY_TO_NIGHT;
                }
                break;
            case STATE_FROM_DAY_TO_NIGHT:
                // Alpha moves by delta, so a fade takes one second, e.g. about 60 frames at 60
                // fps; the last step clamps it to exactly 1.
                if (mAlpha + delta < 1.0f)
                {
                    mAlpha += delta;
                }
                else
                {
                    mAlpha = 1.0f;
                    mCurentState = STATE_NIGHT;
                    mCurrentTime = 10.0f;
                }
                break;
            case STATE_NIGHT:
                mCurrentTime -= delta;
                if (mCurrentTime < 0)
                {
                    mCurentState = STATE_FROM_NIGHT_TO_DAY;
                }
                break;
            case STATE_FROM_NIGHT_TO_DAY:
                // Mirrors the fade in and clamps to exactly 0.
                if (mAlpha - delta > 0)
                {
                    mAlpha -= delta;
                }
                else
                {
                    mAlpha = 0.0f;
                    mCurentState = STATE_DAY;
                    mCurrentTime = 10.0f;
                }
                break;
        }
    }

    protected void fCreateTextureRegion(String pathToTexture)
    {
        // Loaded directly as a Texture rather than through GameTextureY.
        mTextureRegion = new TextureRegion(new Texture(pathToTexture));
        // A fixed 1700 by 800 reference units, the same size as the background sprites.
        setWidth(SizeY.fGetCurrentSize(1700.0f));
        setHeight(SizeY.fGetCurrentSize(800.0f));
    }


    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        Color color = getColor();
        // mAlpha replaces the actor's and the parent's alpha rather than multiplying them.
        batch.setColor(color.r, color.g, color.b, mAlpha);
        batch.draw(mTextureRegion,
                getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
                getRotation());
        // Restores full opacity so actors drawn later aren't faded by the overlay.
        batch.setColor(color.r, color.g, color.b, 1.0f);
    }
}
