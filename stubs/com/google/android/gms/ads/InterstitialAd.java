// Stand-in for the Google Mobile Ads SDK: an ad service is not rebuilt here. It shows no ad; it
// logs what it is asked to do.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId);
    }

    /**
     * Logs even if nothing was loaded, whereas the SDK shows only a loaded ad.
     */
    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
