/*
 * Checks the pager screen against the intent the grid sends: a five-URL list plus an optional
 * start position. pager() opens a fresh activity with SecongPageTest's open helper, which drains
 * the main looper so the ViewPager2 has laid out its pages. A swipe is simulated with ViewPager2's
 * fake drag and given looper time to settle.
 */
package com.Telsalor.snowleopard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaerPagerActivityTest {

    /** The intent the grid sends, over five wallpapers; a null pos leaves the extra out. */
    static Intent intent(Integer pos) {
        ArrayList<String> list = new ArrayList<>(Arrays.asList("url0", "url1", "url2", "url3", "url4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putExtra("list", list);
        return pos == null ? intent : intent.putExtra("pos", pos);
    }

    private static ViewPager2 pager(Integer pos) {
        return SecongPageTest.open(Robolectric.buildActivity(WallpaerPagerActivity.class, intent(pos)))
                .findViewById(R.id.viewPager);
    }

    @Test
    public void pagerHoldsTheListOpensAtPosAndSwipes() {
        ViewPager2 pager = pager(3);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(3, pager.getCurrentItem());

        pager.beginFakeDrag();
        // Dragging left by 0.6 of the pager's width, more than half a page, is expected to move it
        // from page 3 to page 4.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // The settling scroll runs on the main looper, so one second of looper time is run to let
        // it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, pager.getCurrentItem());

        // Without a pos extra, the pager starts at the first page.
        assertEquals(0, pager(null).getCurrentItem());
    }

    @Test
    public void backButtonLeavesThePager() {
        WallpaerPagerActivity activity = SecongPageTest.open(Robolectric.buildActivity(WallpaerPagerActivity.class, intent(0)));
        activity.findViewById(R.id.linerImageBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
