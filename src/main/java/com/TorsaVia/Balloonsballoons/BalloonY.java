/*
 * A poppable balloon that rises from just below the screen, in a random column and at a constant
 * random speed, and removes itself once it is fully above the top. A touch that lands high enough
 * counts a pop in BalloonsCounterY.COUNT and plays a sound. The balloon is then replaced in its
 * parent by either a bird or a burst of pieces obtained from ManagerAnimationsY.SELF.
 */
package com.TorsaVia.Balloonsballoons;

import com.TorsaVia.Balloonsanimations.BirdAnimationY;
import com.TorsaVia.Balloonsanimations.ManagerAnimationsY;
import com.TorsaVia.Balloonsanimations.PieceAnimationY;
import com.TorsaVia.Balloonsscreens.BalloonsCounterY;
import com.ElteTec.Balloons.GameActorExtendedY;
import com.ElteTec.Balloons.MainY;
import com.ElteTec.Balloons.SizeY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BalloonY extends GameActorExtendedY
{
    /**
     * Upward speed in pixels per second.
     */
    private float mSpeed;


    public BalloonY(TextureRegion textureRegion)
    {
        super(0, 0, textureRegion);

        setWidth(getWidth() * 1.0f);
        setHeight(getHeight() * 1.0f);
        fSetPosition();
        fAddInputListener();
        // E.g. a DISPLAY_HEIGHT of 1080 gives nextInt(154) + 216, so 216 to 369 px/s.
        mSpeed = MainY.RANDOM.nextInt(SizeY.DISPLAY_HEIGHT / 7) + SizeY.DISPLAY_HEIGHT / 5;
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        fTaskForAct(delta);
    }


    private void fSetPosition()
    {
        float widthForX = SizeY.DISPLAY_WIDTH - getWidth();
        // The center x falls in [w/2, DISPLAY_WIDTH - w/2), which keeps the balloon fully on
        // screen horizontally; nextInt throws if the balloon is at least as wide as the display.
        fSetCenterX(MainY.RANDOM.nextInt((int) widthForX) + getWidth() / 2.0f);
        // Starts with its top edge at y = 0, just out of sight.
        fSetCenterY(-getHeight() / 2.0f);
    }


    private void fTaskForAct(float delta)
    {
        float y = fGetCenterY() + mSpeed * delta;
        // A center limit of the screen height plus half the balloon means the bottom edge has
        // cleared the top of the screen.
        if (y < SizeY.DISPLAY_HEIGHT + getHeight() / 2)
        {
            fSetCenterY(y);
        }
        else
        {
            fSetCenterY(SizeY.DISPLAY_HEIGHT - getHeight() / 2.0f);
            remove();
        }
    }

    private void fAddInputListener()
    {
        addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // A tap only counts once the point a third of the balloon above its center has
                // passed 30% of the screen height; lower taps return false and the touch passes
                // on.
                if (fGetCenterY() + getHeight()/3.0f > SizeY.DISPLAY_HEIGHT * 0.3f)
                {
                    MainY.SOUND.fPlayBalloonPop();
                    BalloonsCounterY.COUNT++;

                    // Even odds between a bird and a burst of pieces.
                    if (MainY.RANDOM.nextInt(2) == 0)
                    {
                        MainY.SOUND.fPlayBirds();
                        BirdAnimationY anim = ManagerAnimationsY.SELF.fGetAnimationBirdY();
                        // getParent must be read before the remove below, because remove detaches
                        // the balloon and leaves its parent null.
                        getParent().addActor(anim);
                        anim.fSetCenterX(fGetCenterX());
                        anim.fSetCenterY(fGetCenterY() + getHeight()/3.0f);
                    }
                    else
                    {
                        PieceAnimationY anim = ManagerAnimationsY.SELF.fGetAnimationPiecesY();
                        getParent().addActor(anim);
                        // The pieces group is positioned by its origin, and its children lie
                        // around that origin.
                        anim.setX(fGetCenterX());
                        anim.setY(fGetCenterY() + getHeight()/3.0f);
                    }
                    remove();
                    return true;
                }
                return false;
            }
        });
    }

}
