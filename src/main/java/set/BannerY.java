/*
 * Wraps one AdView added over the activity content, centered at the top or bottom, and offers
 * load, pause, resume and hide operations. Its LoadState is only a label that the caller sets; the
 * class itself sets EMPTY only at construction.
 */
package set;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerY {
    private LoadState mState;

    /**
     * Off-screen shift: twice the display height, or 10000 px when DataY.fInit has not run. This
     * means DataY must be initialized before construction.
     */
    private final int AD_DISTANCE_DELTA_Y = DataY.DISPLAY_HEIGHT != 0 ? DataY.DISPLAY_HEIGHT * 2 : 10000;


    public enum LoadState {
        EMPTY, IS_LOADING, LOADED_AND_ON_PAUSE, OPENED, FAILED_TO_LOAD
    }

    private AdView mAdView;

    public BannerY(Activity act, String adUnitId, int banAlig) {
        mState = LoadState.EMPTY;
        mAdView = new AdView(act);

        if (DataY.DISPLAY_HEIGHT_DP > 400) {
            mAdView.setAdSize(AdSize.SMART_BANNER);
        } else {
            mAdView.setAdSize(AdSize.BANNER);
        }

        mAdView.setAdUnitId(adUnitId);

        FrameLayout.LayoutParams layoutP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        int gravity = Gravity.CENTER;
        gravity |= banAlig == DataY.BANNER_ALIGN_TOP ? Gravity.TOP : Gravity.BOTTOM;
        layoutP.gravity = gravity;

        act.addContentView(mAdView, layoutP);
        // Starts hidden; it is shown only once the caller opens it.
        fSetVisible(false);
    }

    // Hides the banner by shifting it far off-screen rather than changing its visibility
    public void fSetVisible(boolean visible) {
        // The threshold makes each direction act once. With a 1920 px display the shift is 3840,
        // so hiding at y 0 gives 3840, hiding again leaves it there, and showing returns it to 0.
        // This relies on the resting Y staying under the shift.
        if (visible) {
            if (mAdView.getY() >= AD_DISTANCE_DELTA_Y) {
                mAdView.setY( mAdView.getY() - AD_DISTANCE_DELTA_Y );
            }
        } else {
            if (mAdView.getY() < AD_DISTANCE_DELTA_Y) {
                mAdView.setY(mAdView.getY() + AD_DISTANCE_DELTA_Y);
            }
        }
    }

    public void fStop() {
        fSetVisible(false);
        mAdView.setEnabled(false);
        mAdView.setVisibility(View.GONE);
    }

    public void fAddAdListener(AdListener listener) {
        mAdView.setAdListener(listener);
    }

    public void fLoadAd() {
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public LoadState fGetState() {
        return mState;
    }

    public void fSetState(LoadState state) {
        mState = state;
    }

    public void fOnPause() {
        mAdView.pause();
        mAdView.setVisibility(View.GONE);
    }

    public void fOnResume() {
        mAdView.resume();
        mAdView.setVisibility(View.VISIBLE);
    }

    public void fSetVis(boolean flag) {
        mAdView.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }
}
