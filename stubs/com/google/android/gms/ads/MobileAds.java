// Stand-in for the Google Mobile Ads SDK: an ad service is not rebuilt here. It only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    /**
     * The context is ignored, unlike the SDK, which uses it to start.
     */
    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "initialize " + applicationId);
    }
}
