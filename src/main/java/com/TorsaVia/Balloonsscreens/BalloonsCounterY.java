/*
 * A score panel fed by the static COUNT, which balloons increment. fShowCount makes the panel
 * visible and starts a count-up: every 0.03 s act shows the next value (0, 1, 2, ...) across three
 * digit actors until it reaches COUNT, then clears COUNT. The back image doubles as a button that
 * returns to the menu, but only after the count-up has finished. fSetOnStart hides the panel and
 * zeroes both counters.
 */
package com.TorsaVia.Balloonsscreens;

import com.ElteTec.Balloons.ButtonActorY;
import com.ElteTec.Balloons.GameActorY;
import com.ElteTec.Balloons.GameTextureY;
import com.ElteTec.Balloons.MainY;
import com.ElteTec.Balloons.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class BalloonsCounterY extends Group
{
    /**
     * The global pop total, written by BalloonY and reset here.
     */
    public static int COUNT = 0;

    /**
     * True while the count-up runs; it also blocks the back button.
     */
    private boolean mIsCountVisible = false;
    private float mTimeForNumbers;
    /**
     * The next value to display in the count-up.
     */
    private int mCounter;
    private TextureRegion[] mNumbers;
    private NumActorY mCenterNum;
    private NumActorY mRightNum;
    private NumActorY mLeftNum;

    /**
     * A field initializer, so this actor exists before the constructor runs and NumActorY reads
     * its size.
     */
    private ButtonActorY mBackActor = new ButtonActorY(0, 0, "gfx/game/score_bg.png")
    {
        @Override
        protected void fAddInputListener()
        {
            addListener(new InputListener()
            {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    fTouchAction();
                    return true;
                }
            });
        }

        @Override
        protected void fTouchAction()
        {
            // Ignored during the count-up, so the result is shown in full before leaving.
            if (!BalloonsCounterY.this.mIsCountVisible)
            {
                MainY.SOUND.fPlayButton();
                MainY.SELF.fSetScreen(MainY.ScenesY.MENU);
                MainY.ADMOB_INTERFACE.fShowInterstitional();
            }
        }
    };





    public BalloonsCounterY(float percentX, float percentY)
    {
        addActor(mBackActor);
        // Must come before the NumActorY constructors, which read mNumbers[0].
        fCreateRegionsNumbers();
        mLeftNum = new NumActorY(0, 0);
        addActor(mLeftNum);
        mRightNum = new NumActorY(0, 0);
        addActor(mRightNum);
        mCenterNum = new NumActorY(0, 0);
        addActor(mCenterNum);

        setX(SizeY.DISPLAY_WIDTH * percentX);
        setY(SizeY.DISPLAY_HEIGHT * percentY);
    }


    @Override
    public void act(float delta)
    {
        super.act(delta);

        if (mIsCountVisible)
        {
            mTimeForNumbers -= delta;
            if (mTimeForNumbers < 0)
            {
                mTimeForNumbers = 0.03f;
                // Example with COUNT = 3: ticks show 0, 1, 2 and 3; on the fifth tick mCounter is
                // 4, so COUNT is shown again and everything resets. The count-up therefore takes
                // about (COUNT + 2) × 0.03 s.
                if (mCounter > COUNT)
                {
                    fShowNum(COUNT);
                    mCounter = 0;
                    COUNT = 0;
                    mIsCountVisible = false;
                }
                else
                {
                    fShowNum(mCounter);
                }
                mCounter++;
            }
        }
    }


    private void fCreateRegionsNumbers()
    {
        mNumbers = new TextureRegion[10];
        for (int i = 0; i < mNumbers.length; i++)
        {
            mNumbers[i] = new TextureRegion(new GameTextureY("gfx/game/numbers/" + String.valueOf(i) + ".png"));
        }
    }


    public void fShowCount()
    {
        mIsCountVisible = true;
        setVisible(true);
    }


    private void fShowNum(int counter)
    {
        // Splits the value into hundreds, tens and units, e.g. 237 gives 2, 3 and 7; each digit
        // indexes mNumbers, so only 0 to 999 map to images.
        mLeftNum.fSetNum(counter / 100, NumActorY.POS_LEFT);
        mCenterNum.fSetNum(counter / 10 % 10, NumActorY.POS_CENTER);
        mRightNum.fSetNum(counter % 10, NumActorY.POS_RIGHT);
    }

    public void fSetOnStart()
    {
        mIsCountVisible = false;
        mCounter = 0;
        COUNT = 0;
        setVisible(false);
    }


    /**
     * A single digit image whose x comes from a stored base plus the offset of one of three slots.
     */
    private class NumActorY extends GameActorY
    {
        public static final int POS_LEFT = 0;
        public static final int POS_RIGHT = 1;
        public static final int POS_CENTER = 2;


        private TextureRegion mTextureRegion;

        /**
         * The base x from construction, from which every slot offset is measured.
         */
        private float mCenterX;


        public NumActorY(float percentX, float percentY)
        {
            mTextureRegion = mNumbers[0];
            setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()));
            setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()));
            fSetCenterX(SizeY.fGetCurrentPositionX(percentX));
            // Lowered by 4.5% of the panel height.
            fSetCenterY(SizeY.fGetCurrentPositionY(percentY) - mBackActor.getHeight() * 0.045f);
            mCenterX = fGetCenterX();

            setTouchable(Touchable.disabled);
        }


        @Override
        public void draw(Batch batch, float alpha)
        {
            Color color = getColor();
            // Multiplies in the parent alpha, so the digits fade with the group.
            batch.setColor(color.r, color.g, color.b, color.a * alpha);
            batch.draw(mTextureRegion,
                    getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
                    getRotation());
        }


        public void fSetNum(int num, int pos)
        {
            mTextureRegion = mNumbers[num];
            switch (pos)
            {
                case POS_LEFT:
                    // Slots sit 0.8 digit widths apart (1 / 1.25), and all are shifted right by
                    // 1/12.7 of the panel width.
                    fSetCenterX(mCenterX - getWidth() / 1.25f + mBackActor.getWidth() / 12.7f);
                    break;
                case POS_CENTER:
                    fSetCenterX(mCenterX + mBackActor.getWidth() / 12.7f);
                    break;
                case POS_RIGHT:
                    fSetCenterX(mCenterX + getWidth() / 1.25f + mBackActor.getWidth() / 12.7f);
                    break;
            }
        }

    }

}
