package com.ElteTec.Balloons;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameActorY extends Actor {
    //Координата центра по х
    public float fGetCenterX() {
        return getX() + getWidth() / 2;
    }

    //Координата центра по y
    public float fGetCenterY() {
        return getY() + getHeight() / 2;
    }

    //Установить центральную точку по х
    public void fSetCenterX(float xPos) {
        // The position is the bottom-left corner, so the width must already be set; changing the
        // size later moves the centre.
        setX(xPos - getWidth() / 2);
    }

    //Установка центральной точки по y
    public void fSetCenterY(float yPos) {
        setY(yPos - getHeight() / 2);
    }
}
