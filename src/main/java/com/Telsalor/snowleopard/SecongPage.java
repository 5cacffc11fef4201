/*
 * Shows a two-column grid of sixty wallpaper image URLs, along with the screen's ads and links.
 * onCreate sets up edge-to-edge insets and delays the sticky banner load until the ad container's
 * first layout. It also reserves bottom space equal to the banner height, starts the rate-dialog
 * monitor, and sets click handlers for the store page and InfoPage. The interstitial flow shares
 * static state in MainActivity: showInterstitial counts calls in clickCounterAd, shows the cached
 * mInterstitialAd on every second call, then reloadInterstitialAds builds a fresh loader whose
 * callback refills the cache. onDestroy releases the banner and clears the shared loader.
 */
package com.Telsalor.snowleopard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.snowleopard.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * Set in onCreate before any listener or getAdSize runs; every view lookup in this activity
     * goes through it.
     */
    private ActivitySecongPageBinding mBinding;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * Filled in onCreate with the image URLs and then handed to the grid adapter.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Because the window draws behind the system bars, their sizes are applied by hand: the
        // top text gets the top inset and the bottom frame gets the bottom inset. The insets are
        // returned unconsumed so child views still receive them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });


        // mediation banner ads

        // Calling the load function to initiate an ad request.
        mBinding.adContainerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            // Runs once the container has a measured width, so getAdSize can use
                            // that width instead of the screen-width fallback.
                            @Override
                            public void onGlobalLayout() {
                                // Remove the listener after the first load to prevent repeated calls
                                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                // Load a new ad based on the current ad size
                                mediation_banner_yandex = loadBannerAd(getAdSize());
                            }
                        });

        // Adjust the height of the space at the bottom of the second page for ads
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // requestLayout is needed because the height was changed directly on the params object. At
        // this point in onCreate the container is usually not laid out yet, so getAdSize sizes the
        // space from the full screen width.
        mBinding.SpaceAdsSecondPage.requestLayout();

        // initialize AppRate dialog
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    // The chain makes the dialog eligible from install day zero after three
                    // launches, with a one-day reminder after the later button. monitor() runs
                    // before showRateDialogIfMeetsConditions so the current launch is counted.
                    // This callback only logs the pressed button's integer code under this class's
                    // name.
                    @Override
                    public void onClickButton(int i) {
                        Log.d(SecongPage.class.getName(), Integer.toString(i));
                    }
                })
                .monitor();

        // show rate dialog
        AppRate.showRateDialogIfMeetsConditions(this);

        // set Click on GoToMarket button
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent willGoMarket = new Intent(Intent.ACTION_VIEW);
                willGoMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                // Restricting the view intent to the store app's package makes the developer page
                // open there rather than in a browser.
                willGoMarket.setPackage("com.android.vending");
                startActivity(willGoMarket);
            }
        });

        // click Action Privacy Policy
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens InfoPage on top of this activity, which stays in the back stack so Back
                // returns to the grid.
                Intent nextPrivacyPolicy = new Intent(SecongPage.this, InfoPage.class);
                startActivity(nextPrivacyPolicy);

            }
        });


        // The sixty URLs differ only in their trailing number, 1 to 60, and are added in that
        // order.
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard1.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard2.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard3.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard4.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard5.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard6.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard7.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard8.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard9.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard10.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard11.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard12.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard13.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard14.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard15.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard16.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard17.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard18.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard19.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard20.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard21.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard22.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard23.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard24.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard25.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard26.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard27.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard28.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard29.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard30.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard31.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard32.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard33.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard34.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard35.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard36.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard37.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard38.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard39.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard40.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard41.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard42.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard43.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard44.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard45.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard46.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard47.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard48.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard49.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard50.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard51.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard52.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard53.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard54.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard55.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard56.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard57.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard58.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard59.jpg");
        imgArrylist.add("https://www.wallpapers.example/snowleopard/snowleopard60.jpg");



        // Two columns per row, so sixty entries fill thirty rows; the adapter receives this
        // activity and the list.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerViewAdapter adapter
                = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);


    }

    /**
     * Converts the width from pixels to density-independent units, which stickySize expects. For
     * example, 1080 px at density 2.75 gives round(392.7) = 393. The division is in floating point
     * because density is a float. The returned size also supplies the banner height that onCreate
     * reserves.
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
     * Holds the banner after its first load so onDestroy and the load callback can destroy it. It
     * stays null if the activity is destroyed before the first layout pass.
     */
    private BannerAdView mediation_banner_yandex = null;

    @Override
    protected void onDestroy() {
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The shared loader was built with this activity as its context. Nulling it drops that
        // reference and turns any later loadInterstitialAd call into a no-op until
        // reloadInterstitialAds creates a new loader.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }

    /**
     * Configures the layout's own banner view in place (size, unit ID from string resources,
     * listener), then starts the request. The same view is returned, so mediation_banner_yandex
     * and mBinding.adContainerView refer to one object.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView mAd = mBinding.adContainerView;
        mAd.setAdSize(adSize);
        mAd.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mAd.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A request can complete after the activity has been destroyed; in that case the
                // banner is destroyed here instead of being kept.
                if (isDestroyed() && mediation_banner_yandex != null) {
                    mediation_banner_yandex.destroy();
                }
            }

            // Failures are ignored with no retry, and the space reserved in onCreate keeps the
            // banner height.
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

    /**
     * The counter is static in MainActivity, so it counts calls across screens and increments
     * before the check. Starting from 0, the first call makes it 1 (odd, nothing happens) and the
     * second makes it 2 (even, the cached ad is shown if present). The cache is cleared after
     * showing so one ad is never shown twice, and every even call starts a reload even when
     * nothing was cached.
     */
    public  void showInterstitial(){
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            // Show the ad
            if (MainActivity.mInterstitialAd != null){
                MainActivity.mInterstitialAd.show(this);
                MainActivity.mInterstitialAd = null;
            }
            reloadInterstitialAds();
        }

    }    // Method to load a new interstitial ad
    /**
     * On a destroyed activity it only logs. Otherwise each call replaces the shared loader with a
     * new one tied to this activity. Its listener stores a loaded ad in
     * MainActivity.mInterstitialAd for the next even-numbered showInterstitial call and logs
     * failures without retrying.
     */
    public void reloadInterstitialAds() {
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    // InterstitialAD loading failed
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    // Method to initiate the loading of a new interstitial ad
    public void loadInterstitialAd() {
        // The loader is null before the first reload and after SecongPage is destroyed.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The unit ID comes from string resources. The result arrives later through the
            // listener set in reloadInterstitialAds, not as a return value.
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(
                    getResources().getString(R.string.Interstitial_Ad_Unit_ID)
            ).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }




}
