/*
 * Inflates the grid screen's layout and keeps a typed reference to each of its views, each looked
 * up by id once. The constructor casts the top element to FrameLayout, so the layout must keep
 * that as its root. An id the layout lacks leaves its field null instead of failing here.
 */
package com.Telsalor.snowleopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.snowleopard.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding of res/layout/activity_secong_page.xml, as Android's build generates it. */
public final class ActivitySecongPageBinding {

    private final FrameLayout rootView;
    public final TextView textMore1;
    public final TextView PrivacyClick;
    public final TextView textGoMarketSecondPage;
    public final RecyclerView rcvMain;
    public final Space SpaceAdsSecondPage;
    public final FrameLayout frame1;
    public final BannerAdView adContainerView;

    private ActivitySecongPageBinding(View root) {
        rootView = (FrameLayout) root;
        textMore1 = root.findViewById(R.id.textMore1);
        PrivacyClick = root.findViewById(R.id.PrivacyClick);
        textGoMarketSecondPage = root.findViewById(R.id.textGoMarketSecondPage);
        rcvMain = root.findViewById(R.id.rcvMain);
        SpaceAdsSecondPage = root.findViewById(R.id.SpaceAdsSecondPage);
        frame1 = root.findViewById(R.id.frame1);
        adContainerView = root.findViewById(R.id.adContainerView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySecongPageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view
        // rather than a parent holding it.
        return new ActivitySecongPageBinding(inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
