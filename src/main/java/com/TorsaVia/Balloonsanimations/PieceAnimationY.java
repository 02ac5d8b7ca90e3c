/*
 * A burst of twelve fragments shown when a balloon pops. The group sits at the pop point. Each
 * child PieceY flies outward in a random direction while its speed decays, then sinks at a
 * constant rate, and after about twenty falling frames starts reporting to the group through
 * fDeduct. The group's counter drops once per report, and when it reaches zero the group removes
 * itself along with all its pieces.
 */
package com.TorsaVia.Balloonsanimations;

import com.ElteTec.Balloons.GameActorExtendedY;
import com.ElteTec.Balloons.MainY;
import com.ElteTec.Balloons.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class PieceAnimationY extends Group
{
    private static Color[] COLORS = new Color[]{Color.BLUE, Color.YELLOW, Color.GREEN, Color.PINK, Color.ORANGE};

    /**
     * Reports still needed before the group removes itself; it starts at the number of pieces.
     */
    private int mCounter;

    public PieceAnimationY(TextureRegion[] textureRegions)
    {
        mCounter = 12;

        for (int i = 0; i < 12; i++)
        {
            // Each piece picks its image independently, so one burst can repeat an image.
            int r = MainY.RANDOM.nextInt(textureRegions.length);
            addActor(new PieceY(0, 0, textureRegions[r]));
        }
    }

    public void fDeduct()
    {
        mCounter--;
        if (mCounter <= 0)
        {
            remove();
        }
    }


    private class PieceY extends GameActorExtendedY
    {
        private float mSpeed;

        private float mDirectionX;
        private float mDirectionY;

        /**
         * This piece's count of falling frames, separate from the group's mCounter.
         */
        private float mCounter;


        public PieceY(float centerXPercent, float centerYPercent, TextureRegion textureRegion)
        {
            super(centerXPercent, centerYPercent, textureRegion);

            setWidth(getWidth() * 1.0f);
            setHeight(getHeight() * 1.0f);
            // DISPLAY_HEIGHT is an int, so this is integer division; e.g. 1080 gives 720.
            mSpeed = SizeY.DISPLAY_HEIGHT * 4 / 6;
            // nextInt(5) is even for 0, 2 and 4, so the sign is negative three times in five; the
            // magnitude runs from 0.00 to 0.99.
            mDirectionX = (MainY.RANDOM.nextInt(5) % 2 == 0 ? -1 : 1) * (MainY.RANDOM.nextInt(100) / 100.0f);
            mDirectionY = (MainY.RANDOM.nextInt(5) % 2 == 0 ? -1 : 1) * (MainY.RANDOM.nextInt(100) / 100.0f);
            // Jitters the start point by up to 9 units either way so the pieces don't sit exactly
            // on top of each other.
            fSetCenterX(fGetCenterX() + ((MainY.RANDOM.nextInt(5)) % 2 == 0 ? -1 : 1) * MainY.RANDOM.nextInt(10));
            fSetCenterY(fGetCenterY() + ((MainY.RANDOM.nextInt(5)) % 2 == 0 ? -1 : 1) * MainY.RANDOM.nextInt(10));

            setTouchable(Touchable.disabled);
        }

        @Override
        public void act(float delta)
        {
            super.act(delta);

            // Speed drops by one screen height per second, so from the 4/6 start the outward phase
            // lasts about 0.67 s.
            mSpeed -= SizeY.DISPLAY_HEIGHT * delta;
            if (mSpeed > 0.0f)
            {
                fSetCenterX(fGetCenterX() + mDirectionX * mSpeed * delta);
                fSetCenterY(fGetCenterY() + mDirectionY * mSpeed * delta);
            }
            else
            {
                fSetCenterY(fGetCenterY() - SizeY.DISPLAY_HEIGHT * 0.3f * delta);
                // Counts frames rather than time, so the delay before deducting depends on the
                // frame rate.
                mCounter++;
                if (mCounter > 20)
                {
                    // Called again on every later frame, so one piece can deduct several times.
                    PieceAnimationY.this.fDeduct();
                }
            }

        }
    }
}
