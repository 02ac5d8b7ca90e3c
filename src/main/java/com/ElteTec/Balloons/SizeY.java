package com.ElteTec.Balloons;

import com.badlogic.gdx.Gdx;

/**
 * Приведение всех расчетов к единой viewport-системе, основным параметром которой должа быть высота
 */

public class SizeY {
    //Высота экрана
    public static int DISPLAY_HEIGHT;
    //Ширина экрана
    public static int DISPLAY_WIDTH;

    //Коэффициент масштаба: высота экрана / 800
    public static float indexScale;

    public static int MAX_WIDTH_FOR_PEOPLE;
    public static int MAX_WIDTH_FOR_ADVANCED;
    public static int MAX_WIDTH_FOR_SIMPLE;
    public static int MAX_WIDTH_FOR_FAST;
    public static int MAX_WIDTH_FOR_SINGLED;

    //Выдача соответствующей позиции по x
    public static int fGetCurrentPositionX(float rationFactor) {
        // Positions are fractions of the current width, read live rather than from DISPLAY_WIDTH.
        return (int) (Gdx.graphics.getWidth() * rationFactor);
    }

    //Выдача соответствующей позиции по y
    public static int fGetCurrentPositionY(float rationFactor) {
        return (int) (Gdx.graphics.getHeight() * rationFactor);
    }

    //Выдача соответствующего размера
    public static int fGetCurrentSize(float rationFactor) {
        // Sizes scale by height only against 800 reference units, e.g. at 1080 px the scale is
        // 1.35 and 100 becomes 135, truncated to int.
        return (int) (indexScale * rationFactor);
    }

    //Инициализация
    public static void fInit() {
        DISPLAY_HEIGHT = Gdx.graphics.getHeight();
        DISPLAY_WIDTH = Gdx.graphics.getWidth();

        // This must run before any fGetCurrentSize; until then indexScale is 0 and every size is
        // 0. 800f keeps the division in floating point.
        indexScale = Gdx.graphics.getHeight() / 800f;
    }
}
