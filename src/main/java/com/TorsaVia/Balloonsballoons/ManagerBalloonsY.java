/*
 * A group that spawns balloons at random intervals and holds them as its children, so a balloon
 * leaves the scene by removing itself from this group. fOnStart clears all balloons.
 */
package com.TorsaVia.Balloonsballoons;

import com.ElteTec.Balloons.GameTextureY;
import com.ElteTec.Balloons.MainY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ManagerBalloonsY extends Group
{
    private TextureRegion[] mRegions;

    /**
     * Seconds until the next spawn; it starts at zero, so the first act spawns a balloon at once.
     */
    private float mTimeForAppearing;


    public ManagerBalloonsY()
    {
        fCreateTextureRegions();
    }


    @Override
    public void act(float delta)
    {
        super.act(delta);

        fTaskForAct(delta);
    }


    public void fOnStart()
    {
        clearChildren();
    }

    private void fCreateTextureRegions()
    {
        // Twenty balloon images; each spawn picks one uniformly.
        mRegions = new TextureRegion[20];
        for (int i = 0; i < mRegions.length; i++)
        {
            mRegions[i] = new TextureRegion(new GameTextureY("gfx/game/balloons/" + String.valueOf(i) + ".png"));
        }
    }


    private void fTaskForAct(float delta)
    {
        mTimeForAppearing -= delta;
        if (mTimeForAppearing < 0)
        {
            int r = MainY.RANDOM.nextInt(mRegions.length);
            addActor(new BalloonY(mRegions[r]));

            // The next gap is uniform in [0, 1) seconds, which averages one balloon every half
            // second.
            mTimeForAppearing = MainY.RANDOM.nextFloat();
        }
    }

}
