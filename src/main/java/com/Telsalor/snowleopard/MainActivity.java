package com.Telsalor.snowleopard;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher screen. It opens the wallpaper grid and holds the interstitial state that every screen
 * shares: the click counter, the loaded ad and the loader.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so these outlive any one screen and last for the process; SecongPageTest resets all
     * three before each test.
     */
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing right after the start keeps this screen off the back stack, so Back on the
        // grid does not return here.
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
