package com.ElteTec.Balloons;

import com.badlogic.gdx.graphics.Texture;

/**
 *  Расширение класса текстуры, с целью фильтрации
 */

public class GameTextureY extends Texture {
    public GameTextureY(String fileName) {
        super(fileName);
        // Linear filtering smooths textures, which are always drawn scaled by screen height.
        setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }
}
