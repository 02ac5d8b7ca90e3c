/*
 * Caches the display size and a banner height in static fields, which stay zero until fInit runs
 * with an activity.
 */
package set;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DataY {
    public static final int BANNER_ALIGN_TOP = 0;
    public static final int BANNER_ALIGN_BOTTOM = 1;

    public static int DISPLAY_HEIGHT, DISPLAY_HEIGHT_DP;
    public static int DISPLAY_WIDTH;

    public static int BANNER_HEIGHT_PX;
    public static int BANNER_WIDTH_PX;

    public static void fInit(Activity act) {
        DisplayMetrics displayM = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displayM);

        DISPLAY_WIDTH = displayM.widthPixels;
        DISPLAY_HEIGHT = displayM.heightPixels;

        float density  = act.getResources().getDisplayMetrics().density;
        DISPLAY_HEIGHT_DP = (int)(DISPLAY_HEIGHT / density);

        // Banner height is 50 dp, or 90 dp on screens taller than 720 dp. E.g. 1920 px at density
        // 3 is 640 dp, giving 150 px.
        if (DISPLAY_HEIGHT_DP <= 720) {
            BANNER_HEIGHT_PX = (int)( density * 50);
        } else {
            BANNER_HEIGHT_PX = (int)( density * 90);
        }

        BANNER_WIDTH_PX = DISPLAY_WIDTH;
    }
}
