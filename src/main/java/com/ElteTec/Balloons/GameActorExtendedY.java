/*
 * Actor that draws a single texture region, sized with SizeY's height-based scale and placed at
 * fractions of the screen. Each constructor first sets the region, which also sizes the actor. It
 * then centers the actor, and this order matters because centering subtracts half the current
 * width and height. The draw call honors the actor's color, origin, scale and rotation.
 */
package com.ElteTec.Balloons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Более специализированный класс для актора, где есть возможность задать регион-изображение или путь до него
 */
public class GameActorExtendedY extends GameActorY {
    /**
     * Null when the no-argument constructor is used, until a subclass calls fCreateTextureRegion;
     * draw needs it set.
     */
    protected TextureRegion mTextureRegion;

    public GameActorExtendedY(float centerPosXScreen, float centerPosYScreen, String path) {
        fCreateTextureRegion(path);

        // Example: on a 1080-wide screen with factor 0.5, the center is 540; with a width of 200,
        // x becomes 440.
        fSetCenterX(SizeY.fGetCurrentPositionX(centerPosXScreen));
        fSetCenterY(SizeY.fGetCurrentPositionY(centerPosYScreen));
    }

    public GameActorExtendedY(float centerPosXScreen, float centerPosYScreen, TextureRegion region) {
        fCreateTextureRegion(region);

        fSetCenterX(SizeY.fGetCurrentPositionX(centerPosXScreen));
        fSetCenterY(SizeY.fGetCurrentPositionY(centerPosYScreen));
    }

    //Пустой конструктор - костыль
    public GameActorExtendedY() {

    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        // Alpha is multiplied by parentAlpha so that fading a parent group also fades this actor.
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        batch.draw(mTextureRegion, getX(), getY(), getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    //Создание региона на ходу из запрошенного пути
    protected void fCreateTextureRegion(String path) {
        // Each call loads a new texture from the file, so actors built from the same path do not
        // share one texture.
        mTextureRegion = new TextureRegion(new GameTextureY(path));

        //Устанавливаем размер окружения по размеру изображения
        setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()));
        // Example: a region 100 pixels high on a 1200-pixel screen gives indexScale 1.5 and an
        // actor height of 150.
        setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()));
    }

    //Регистрация региона
    protected void fCreateTextureRegion(TextureRegion region) {
        mTextureRegion = region;

        //Устанавливаем размер окружения по размеру изображения
        setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()));
        setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()));
    }
}
