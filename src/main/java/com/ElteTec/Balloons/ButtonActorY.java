/*
 * Base class for tappable actors. Pressing scales the actor down to 97% around its center.
 * Releasing restores the scale and runs the subclass's fTouchAction, but only if the pointer has
 * not been dragged outside the actor's bounds first.
 */
package com.ElteTec.Balloons;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Общий класс для кнопок, который нажимается
 */

public abstract class ButtonActorY extends GameActorExtendedY {
    /**
     * Set on touchDown and cleared by touchUp or by dragging out; it gates whether the release
     * counts as a click.
     */
    private boolean mIsClicked;

    public ButtonActorY(float centerPosXScreen, float centerPosYScreen, String path) {
        super(centerPosXScreen, centerPosYScreen, path);
        // The origin is set after super has sized the actor, so scaling shrinks the button around
        // its center rather than its bottom-left corner.
        setOrigin(getWidth() / 2, getHeight() / 2);
        fAddInputListener();
    }

    public ButtonActorY(float centerPosXScreen, float centerPosYScreen, TextureRegion region) {
        super(centerPosXScreen, centerPosYScreen, region);
        setOrigin(getWidth() / 2, getHeight() / 2);
        fAddInputListener();
    }

    //Добавление обработки нажатий
    protected void fAddInputListener() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setScale(0.97f);
                mIsClicked = true;
                // Returning true makes scene2d route the later touchUp and touchDragged events for
                // this pointer to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if (mIsClicked) {
                    setScale(1f);
                    mIsClicked = false;
                    fTouchAction();
                }
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
                // x and y are local to the actor, so for a 100-wide button a drag to x = 120
                // cancels the press.
                if ((x > getWidth() || x < 0 || y > getHeight() || y < 0) && mIsClicked) {
                    setScale(1f);
                    mIsClicked = false;
                }
            }
        });
    }

    //Действие, после нажатия на кнопку
    protected abstract void fTouchAction();
}
