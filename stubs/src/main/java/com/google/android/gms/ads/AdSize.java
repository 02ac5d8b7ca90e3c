/*
 * Stand-in for the ad service's banner sizes (com.google.android.gms.ads.AdSize): a width and a
 * height in dp; a width of -1 fills the parent, a height of -2 follows the screen height.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int mWidthDp;
    private final int mHeightDp;

    private AdSize(int widthDp, int heightDp) {
        mWidthDp = widthDp;
        mHeightDp = heightDp;
    }

    int fGetWidthPx(int parentWidthPx, float density) {
        return mWidthDp < 0 ? parentWidthPx : (int) (mWidthDp * density);
    }

    int fGetHeightPx(int screenHeightDp, float density) {
        // A smart banner is 50 dp tall on screens up to 720 dp, 90 dp above that.
        int heightDp = mHeightDp >= 0 ? mHeightDp : (screenHeightDp <= 720 ? 50 : 90);
        return (int) (heightDp * density);
    }
}
