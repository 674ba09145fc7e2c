// Stand-in for the ad SDK's banner: a View that takes its settings and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad is served here, so the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }

    /** No ad is served here: the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }

    /** With no ad the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
