/*
 * Robolectric tests for the grid screen, and for the pager where both screens share behaviour such
 * as inset padding, the banner and the store link. Static state lives outside any one activity:
 * AppRate's singleton and MainActivity's interstitial fields. That state is reset before each test
 * so that counts start from zero. The open helpers build an activity through Robolectric's setup
 * and then drain the main looper, so posted work such as ad load answers runs before the
 * assertions. The two other test classes reuse open and idle.
 */
package com.Telsalor.snowleopard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SecongPageTest {

    @Before
    public void resetSharedState() {
        // AppRate keeps its instance in a private static field. Clearing it makes the next screen
        // build a new instance instead of reusing one configured by an earlier test.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        // Zeroing the counter lets the tap test count from its own first tap.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
    }

    static void idle() {
        // Robolectric's paused main looper holds posted tasks until it is idled. This runs all of
        // them, including ad listener answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(ActivityController<T> controller) {
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    private static SecongPage open() {
        return open(Robolectric.buildActivity(SecongPage.class));
    }

    private static WallpaerPagerActivity openPager() {
        return open(Robolectric.buildActivity(WallpaerPagerActivity.class, WallpaerPagerActivityTest.intent(0)));
    }

    @Test
    public void bothScreensPadTopTextAndBottomFrameByTheBars() {
        assertPaddedByBars(open(), R.id.textMore1, R.id.frame1);
        assertPaddedByBars(openPager(), R.id.textMore2, R.id.frame2);
    }

    private static void assertPaddedByBars(Activity activity, int topText, int bottomFrame) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The top bar is 24 px and the bottom bar is 48 px. Each value is expected as padding on a
        // different view: the top text and the bottom frame.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, activity.findViewById(topText).getPaddingTop());
        assertEquals(48, activity.findViewById(bottomFrame).getPaddingBottom());
    }

    @Test
    public void bothScreensLoadTheBannerOnceAfterLayoutSizedToItsContainer() {
        assertBannerLoadsOnce(Robolectric.buildActivity(SecongPage.class), R.id.SpaceAdsSecondPage);
        assertBannerLoadsOnce(Robolectric.buildActivity(WallpaerPagerActivity.class,
                WallpaerPagerActivityTest.intent(0)), R.id.spaceAdFullWallpaper);
    }

    private static void assertBannerLoadsOnce(ActivityController<? extends Activity> controller, int spacer) {
        // 50 dp at xhdpi, for the screen's full width before layout
        assertEquals(100, controller.create().get().findViewById(spacer).getLayoutParams().height);

        // The banner is sized only after layout, so the screen is made visible and the looper is
        // drained before the banner is read.
        controller.start().resume().visible();
        idle();
        BannerAdView banner = controller.get().findViewById(R.id.adContainerView);
        // The banner's private ad size width is expected to equal its pixel width halved, which is
        // its dp width at xhdpi; for example, 720 px gives 360.
        assertEquals(banner.getWidth() / 2, (int) ReflectionHelpers.getField(ReflectionHelpers.getField(banner, "adSize"), "width"));
        assertEquals("demo-banner-unit", ReflectionHelpers.getField(banner, "adUnitId"));

        // A second layout pass must not set the banner up again: the listener object stays the
        // same, so the setup runs once per screen.
        Object listener = ReflectionHelpers.getField(banner, "listener");
        banner.getRootView().requestLayout();
        idle();
        assertSame(listener, ReflectionHelpers.getField(banner, "listener"));
    }

    @Test
    public void bannerLoadedAfterLeavingIsDestroyedAndNoInterstitialIsRequested() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        BannerAdView banner = controller.get().findViewById(R.id.adContainerView);
        BannerAdEventListener listener = ReflectionHelpers.getField(banner, "listener");
        controller.pause().stop().destroy();
        // the ad service answers late, after the screen is gone
        listener.onAdLoaded();
        // A null listener shows that the late onAdLoaded led to destroy being called on the
        // banner.
        assertNull(ReflectionHelpers.getField(banner, "listener"));

        // Two calls would reach the second-tap point at which a loader is normally created, yet
        // none appears once the screen is destroyed.
        controller.get().showInterstitial();
        controller.get().showInterstitial();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void bothScreensLinkMoreAppsToTheStore() {
        assertOpensStore(open(), R.id.textGoMarketSecondPage);
        assertOpensStore(openPager(), R.id.textButton2);
    }

    private static void assertOpensStore(Activity activity, int link) {
        // The link must start an ACTION_VIEW intent limited to the store app's package, so no
        // browser or chooser handles it.
        activity.findViewById(link).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"), intent.getData());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void ratePromptShowsFromTheThirdOpening() {
        open();
        open();
        // Two openings show no dialog and the third does, so the prompt's threshold is three
        // launches.
        assertNull(ShadowDialog.getLatestDialog());
        open();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button's constant must be logged under the screen's class name as its
        // message, which is the text "-2".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEGATIVE),
                ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }

    @Test
    public void gridShowsEveryWallpaperInTwoColumns() {
        SecongPage activity = open();
        RecyclerView grid = activity.findViewById(R.id.rcvMain);

        // 60 is the full list the screen builds. Only the cells laid out on screen are checked
        // below.
        assertEquals(60, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            int position = grid.getChildAdapterPosition(cell);
            // A target built over the cell reads the Glide request stored on the view. That
            // request's model is the URL it was asked to load.
            Object request = new DrawableImageViewTarget(cell).getRequest();
            assertEquals(activity.imgArrylist.get(position), ReflectionHelpers.getField(request, "model"));
            // A drawable is present even when a load fails, because loadImage sets the placeholder
            // for both loading and error.
            assertNotNull(cell.getDrawable());
        }
    }

    @Test
    public void tappingAWallpaperOpensThePagerThere() {
        SecongPage activity = open();
        RecyclerView grid = activity.findViewById(R.id.rcvMain);
        // Position 3 must be laid out for this lookup. With two columns, it sits in the second row
        // beside position 2.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("pos", -1));
        assertEquals(activity.imgArrylist, intent.getStringArrayListExtra("list"));
    }

    @Test
    public void everySecondTapShowsTheLoadedInterstitialAndRequestsTheNext() {
        SecongPage activity = open();
        View cell = ((RecyclerView) activity.findViewById(R.id.rcvMain)).getChildAt(0);

        // After one tap, no loader exists yet.
        tap(cell);
        assertNull(MainActivity.mInterstitialAdLoader);

        // The second tap creates the loader, and the idled answer stores the ad without showing
        // it, since nothing has been logged under the ad's tag.
        tap(cell);
        InterstitialAdLoader firstLoader = MainActivity.mInterstitialAdLoader;
        InterstitialAd firstAd = MainActivity.mInterstitialAd;
        assertNotNull(firstAd);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // The third tap neither shows nor replaces the held ad.
        tap(cell);
        assertSame(firstAd, MainActivity.mInterstitialAd);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // The fourth tap shows the held ad once, which is logged by its show method. It then
        // builds a new loader whose answer replaces the ad.
        tap(cell);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertNotSame(firstLoader, MainActivity.mInterstitialAdLoader);
        assertNotSame(firstAd, MainActivity.mInterstitialAd);
    }

    private static void tap(View cell) {
        cell.performClick();
        idle();
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        SecongPage activity = open();
        activity.findViewById(R.id.PrivacyClick).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        InfoPage page = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        // The policy layout's root is a container whose first child is the text view holding the
        // policy string.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getString(R.string.privacy_policy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
