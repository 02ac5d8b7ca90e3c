/*
 * Loads every sound effect once at construction and plays them on request. The pop and bird
 * effects each pick a random variant from numbered files. Playing relies on MainY.RANDOM, which
 * MainY.create sets before constructing this class.
 */
package com.ElteTec.Balloons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundY {
    private Sound[] mBalloonPop;
    private Sound[] mBirds;
    private Sound mButton;
    private Sound mGameStart;

    public SoundY() {
        fCreateBalloonPopSounds();
        fCreateBirdsSounds();

        mButton = Gdx.audio.newSound(Gdx.files.internal("sfx/but.ogg"));
        mGameStart = Gdx.audio.newSound(Gdx.files.internal("sfx/game_start.ogg"));
    }

    private void fCreateBalloonPopSounds() {
        // The array length sets both how many files load (0.ogg to 2.ogg) and the bound used when
        // picking one to play.
        mBalloonPop = new Sound[3];
        for (int i = 0; i < mBalloonPop.length; i++) {
            mBalloonPop[i] = Gdx.audio.newSound(Gdx.files.internal("sfx/balloon_pop/" + String.valueOf(i) + ".ogg"));
        }
    }

    private void fCreateBirdsSounds() {
        mBirds = new Sound[4];
        for (int i = 0; i < mBirds.length; i++) {
            mBirds[i] = Gdx.audio.newSound(Gdx.files.internal("sfx/birds/" + String.valueOf(i) + ".ogg"));
        }
    }

    //--Интерфейст к звукам--
    public void fPlayBalloonPop() {
        // nextInt(3) returns 0 to 2, so the index is always within the array.
        int id = MainY.RANDOM.nextInt(mBalloonPop.length);
        mBalloonPop[id].play();
    }

    public void fPlayBirds() {
        int id = MainY.RANDOM.nextInt(mBirds.length);
        mBirds[id].play();
    }

    public void fPlayButton() {
        mButton.play();
    }

    public void fPlayStartGame() {
        mGameStart.play();
    }
}
