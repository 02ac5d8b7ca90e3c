/*
 * A singleton that loads the bird and balloon-piece textures once and hands out new animation
 * actors, each built from one randomly chosen set. fInit must run before either factory method,
 * because both arrays stay null until then.
 */
package com.TorsaVia.Balloonsanimations;

import com.ElteTec.Balloons.GameTextureY;
import com.ElteTec.Balloons.MainY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ManagerAnimationsY
{
    public static final ManagerAnimationsY SELF = new ManagerAnimationsY();


    private TextureRegion[][] mBirds;
    private TextureRegion[][] mPieces;

    public void fInit()
    {
        fCreateBirdsRegions();
        fCreatePieces();
    }

    private void fCreateBirdsRegions()
    {
        // Four bird sets of three frames each, read from gfx/game/birds/<set>/<frame>.png.
        mBirds = new TextureRegion[4][3];
        for (int i = 0; i < 4; i++)
        {
            for (int j = 0; j < 3; j++)
            {
                mBirds[i][j] = new TextureRegion(new GameTextureY(
                        "gfx/game/birds/" + String.valueOf(i) + "/" + String.valueOf(j) + ".png"));
            }
        }
    }

    private void fCreatePieces()
    {
        // Four piece sets of eight images each, laid out the same way under gfx/game/pieces.
        mPieces = new TextureRegion[4][8];
        for (int i = 0; i < 4; i++)
        {
            for (int j = 0; j < 8; j++)
            {
                mPieces[i][j] = new TextureRegion(new GameTextureY(
                        "gfx/game/pieces/" + String.valueOf(i) + "/" + String.valueOf(j) + ".png"));
            }
        }
    }


    public BirdAnimationY fGetAnimationBirdY()
    {
        // Picks one of the sets uniformly; each call builds a new actor that shares the loaded
        // regions.
        int r = MainY.RANDOM.nextInt(mBirds.length);
        return new BirdAnimationY(mBirds[r]);
    }

    public PieceAnimationY fGetAnimationPiecesY()
    {
        int r = MainY.RANDOM.nextInt(mPieces.length);
        return new PieceAnimationY(mPieces[r]);
    }

}
