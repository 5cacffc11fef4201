/*
 * Runs on a fixed 360×640 dp xhdpi screen with native graphics, so drawing the decor view produces
 * real pixels.
 */
package com.Telsalor.snowleopard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, follows MainActivity to the screen it opens, prints that
 * screen's name and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAppTest {

    @Test
    public void launcherOpensTheWallpaperGrid() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // MainActivity calls finish inside onCreate, so it is already finishing by the time setup
        // returns.
        assertTrue(launcher.isFinishing());
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is replayed into a new controller.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The class comes from the intent's component, so the test follows whichever screen the
        // launcher opens.
        Activity screen = SecongPageTest.open(Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
        System.out.println("Opened: " + screen.getClass().getName());
        assertEquals(SecongPage.class, screen.getClass());

        View decor = screen.getWindow().getDecorView();
        // After setup, the decor is laid out at the configured size: 360×640 dp at 2× density
        // gives a 720×1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
