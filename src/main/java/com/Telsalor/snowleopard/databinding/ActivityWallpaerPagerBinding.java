/*
 * Inflates the pager screen's layout and holds typed references to its views, each found by id
 * once in the constructor. Its root must be a FrameLayout for the cast to succeed. It shares the
 * adContainerView id with the grid screen's layout, so code that finds the banner by that id works
 * on either screen.
 */
package com.Telsalor.snowleopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.Telsalor.snowleopard.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding of res/layout/activity_wallpaer_pager.xml, as Android's build generates it. */
public final class ActivityWallpaerPagerBinding {

    private final FrameLayout rootView;
    public final TextView textMore2;
    public final LinearLayout linerImageBack;
    public final TextView textButton2;
    public final ViewPager2 viewPager;
    public final Space spaceAdFullWallpaper;
    public final FrameLayout frame2;
    public final BannerAdView adContainerView;

    private ActivityWallpaerPagerBinding(View root) {
        rootView = (FrameLayout) root;
        textMore2 = root.findViewById(R.id.textMore2);
        // The back control: clicking it finishes the pager, as WallpaerPagerActivityTest checks.
        linerImageBack = root.findViewById(R.id.linerImageBack);
        textButton2 = root.findViewById(R.id.textButton2);
        viewPager = root.findViewById(R.id.viewPager);
        spaceAdFullWallpaper = root.findViewById(R.id.spaceAdFullWallpaper);
        frame2 = root.findViewById(R.id.frame2);
        adContainerView = root.findViewById(R.id.adContainerView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the top view itself.
        return new ActivityWallpaerPagerBinding(inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
