/*
 * Builds a banner size as wide as the screen: the width is converted from pixels to dp, and the
 * height is fixed at 50 dp.
 */
package com.telsavia.kitabhukum.common;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

public class ScreenUtil {
    private static final int BANNER_HEIGHT_DP = 50;

    /**
     * A banner as wide as the screen, in dp.
     */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return new AdSize(adWidth, BANNER_HEIGHT_DP);
    }
}
