/*
 * Checks both launcher paths in one test. On a first run, the launcher opens the three-page guide,
 * and the button on its last page opens Home and finishes the guide. A later launch goes to Home
 * directly, and Home's first frame is shown.
 */
package com.torvorix.aier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.torvorix.aier.app.ui.greenhand.GuideActivity;
import com.torvorix.aier.app.ui.greenhand.WelcomeActivity;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
    @Test
    public void firstRunShowsGuideThenLaterRunsOpenHome() throws Exception {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent guide = shadowOf(first).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity pages = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ViewPager pager = (ViewPager) pages.findViewById(R.id.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages; without smooth scrolling it is selected at once,
        // and the wait below lasts until that page's button has been created.
        pager.setCurrentItem(2, false);
        waitFor(() -> pages.findViewById(R.id.guide_bt) != null);
        pages.findViewById(R.id.guide_bt).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pages.isFinishing());

        // This launch runs after the guide within the same test, so it sees whatever the first run
        // left stored.
        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent home = shadowOf(second).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertTrue(activity.findViewById(R.id.activity_framelayout_one).isShown());
    }
}
