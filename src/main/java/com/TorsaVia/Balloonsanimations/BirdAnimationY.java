/*
 * A short-lived bird sprite that is released when a balloon pops. Each frame, act advances a
 * looping flap animation and moves the actor along a curve whose horizontal and vertical speeds
 * both shrink at fixed rates. Once the bird has fallen fully below the bottom edge, act removes it
 * from its parent. draw picks the current frame from the accumulated time, which fAddTime wraps.
 */
package com.TorsaVia.Balloonsanimations;

import com.ElteTec.Balloons.GameActorY;
import com.ElteTec.Balloons.SizeY;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class BirdAnimationY extends GameActorY
{
    protected AnimationY mAnimationY;

    /**
     * Animation clock in seconds, kept within one loop by fAddTime.
     */
    private float mPassedTime;
    private float mSpeedX;
    private float mSpeedY;
    private float mDeltaSpeedX;
    private float mDeltaSpeedY;


    public BirdAnimationY(TextureRegion[] textureRegions)
    {
        mAnimationY = new AnimationY(0.08f, textureRegions, Animation.PlayMode.LOOP);

        setWidth(SizeY.fGetCurrentSize(textureRegions[0].getRegionWidth() * 1.9f));
        setHeight(SizeY.fGetCurrentSize(textureRegions[0].getRegionHeight() * 1.9f));

        // With these rates the bird climbs for about 0.92 s (0.6 / 0.65) before falling, and
        // drifts right for 2.5 s (0.1 / 0.04) before turning left.
        mSpeedX = 0.1f * SizeY.DISPLAY_WIDTH;
        mSpeedY = 0.6f * SizeY.DISPLAY_HEIGHT;
        mDeltaSpeedX = SizeY.DISPLAY_WIDTH * 0.04f;
        mDeltaSpeedY = 0.65f * SizeY.DISPLAY_HEIGHT;

        setTouchable(Touchable.disabled);
    }


    @Override
    public void act(float delta)
    {
        super.act(delta);

        fAddTime(delta);
        mSpeedX -= mDeltaSpeedX * delta;
        mSpeedY -= mDeltaSpeedY * delta;

        fSetCenterX(fGetCenterX() + mSpeedX * delta);
        fSetCenterY(fGetCenterY() + mSpeedY * delta);

        // The center being below minus half the height means the whole sprite lies under y = 0.
        if (fGetCenterY() < -getHeight() / 2.0f)
        {
            remove();
        }
    }


    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        batch.draw(mAnimationY.fGetFrame(mPassedTime), getX(), getY(), getWidth(), getHeight());
    }

    public void fAddTime(float timePassed)
    {
        mPassedTime += timePassed;
        // Wrapping keeps the time inside one loop; e.g. three frames at 0.08 s make a 0.24 s loop,
        // so 0.30 s becomes 0.06 s, which is frame 0.
        mPassedTime %= mAnimationY.getAnimationDuration();
    }


    private class AnimationY extends Animation<TextureRegion>
    {
        public AnimationY(float frameDuration, TextureRegion[] keyFrames, PlayMode mode)
        {
            super(frameDuration, keyFrames);
            setPlayMode(mode);
        }

        public TextureRegion fGetFrame(float passedTime)
        {
            return getKeyFrame(passedTime);
        }
    }
}
