/* Stand-in for the Yandex Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A banner's width in dp as given, and a plain banner height of 50 dp. */
public class BannerAdSize {

    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
