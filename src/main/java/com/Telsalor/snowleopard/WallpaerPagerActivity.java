/*
 * Shows full-size wallpapers in a swipeable pager, starting at the image the caller chose, with a
 * sticky banner at the bottom. onCreate applies system-bar insets by hand and delays the banner
 * load to the container's first layout so its real width is used. It also reserves bottom space
 * equal to the banner height, then reads the start position and URL list from the launching
 * intent. The banner view is kept in a field so onDestroy can release it.
 */
package com.Telsalor.snowleopard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.snowleopard.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    private ActivityWallpaerPagerBinding mBinding;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }


    /**
     * Index of the page to open first, read from the intent's "pos" extra; it is 0 when the extra
     * is absent.
     */
    int pos;
    /**
     * Replaced in onCreate by the intent's "list" extra, so this empty list only exists before
     * onCreate runs.
     */
    ArrayList<String> allImageList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });

        // mediation banner ads

// Calling the load function to initiate an ad request.
        mBinding.adContainerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Remove the listener after the first load to prevent repeated calls
                                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                // Load a new ad based on the current ad size
                                mediation_banner_yandex = loadBannerAd(getAdSize());
                            }
                        });


        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // The space is sized before layout, so its height comes from the screen-width fallback in
        // getAdSize. requestLayout applies the changed params.
        mBinding.spaceAdFullWallpaper.requestLayout();


        pos = getIntent().getIntExtra("pos", 0);
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter
                = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Set after the adapter so the index refers to its pages; for example, pos 4 opens the
        // fifth page.
        mBinding.viewPager.setCurrentItem(pos);

        /// Click on GoToMarket
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent willGoMarket = new Intent(Intent.ACTION_VIEW);
                willGoMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                willGoMarket.setPackage("com.android.vending");
                startActivity(willGoMarket);
            }
        });

        /// Back Button
        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back control through the standard Back handling.
                onBackPressed();
            }
        });

    }


    /**
     * Uses the same pixel-to-unit width conversion as the grid screen: the container width, or the
     * screen width while that is still 0, divided by density and rounded.
     */
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth =  Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Set once the first layout triggers the load; onDestroy and the loaded callback destroy the
     * banner through this field.
     */
    private BannerAdView mediation_banner_yandex = null;

    @Override
    protected void onDestroy() {
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }


    /**
     * Configures the layout's own banner view, starts loading it and returns that view. Every
     * callback except onAdLoaded does nothing, so a failed request leaves the reserved space
     * empty.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView mAd = mBinding.adContainerView;
        mAd.setAdSize(adSize);
        mAd.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mAd.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Destroys a banner whose load finished after the activity was already destroyed.
                if (isDestroyed() && mediation_banner_yandex != null) {
                    mediation_banner_yandex.destroy();
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(ImpressionData impressionData) {

            }
        });
        mAd.loadAd(new AdRequest.Builder().build());
        return mAd;
    }

}
