/*
 * Drives the Health tab of HomeActivity under Robolectric. openHealth taps the bottom tab and
 * waits for the three article-class tabs. list takes a page's ListView from the ViewPager's
 * FragmentPagerAdapter, and pullUp scrolls a list to its end and sends a synthetic drag to the
 * list's parent. One test checks the tab titles, the rows of two pages, and an opened article's
 * title, URL and share intent. The other swaps the server's article rows for 25 of its own, pages
 * through them 20 then 5, and puts the old rows back in finally.
 */
package com.torvorix.aier.app.home;

import static com.torvorix.aier.app.home.HomeTest.share;
import static com.torvorix.aier.app.home.HomeTest.shown;
import static com.torvorix.aier.app.home.HomeTest.tap;
import static com.torvorix.aier.app.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvorix.aier.app.AppTest;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmentthree.HealthDetailsFragment;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The Health tab: one tab per article class, its articles in a list, paging, an article and its sharing. */
public class HealthTest extends AppTest {

    @Test
    public void articleClassesAreTabsWhoseArticlesOpenAndShare() throws Exception {
        HomeActivity home = openHealth();
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        // The three titles are joined with '|' so that one assertion checks all of them and their
        // order.
        assertEquals("尿床知识|生活护理|治疗方法", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText());
        ListView first = list(home, 0);
        // Rows arrive asynchronously, so the test waits for the two rows the default article data
        // gives this class.
        waitFor(() -> first.getChildCount() == 2);
        // texts puts a '|' after every TextView, hence the trailing separator after the second
        // text.
        assertEquals("什么是儿童遗尿症|5岁以上儿童每月至少尿床一次并持续3个月以上|", texts(first.getChildAt(0)));

        tabs.getTabAt(1).select();
        ListView second = list(home, 1);
        waitFor(() -> second.getChildCount() == 2);
        // Clicks the first row as the list would, with position 0 and id 0.
        second.performItemClick(second.getChildAt(0), 0, 0);
        waitFor(() -> shown(home, R.id.activity_framelayout_two) instanceof HealthDetailsFragment);
        assertEquals("生活护理", ((TextView) home.findViewById(R.id.jkkp_two_toptitle_tv)).getText().toString());
        // Only the suffix is checked, because the host part comes from the server's base address.
        String url = shadowOf((WebView) home.findViewById(R.id.fenxiang_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/page/articles/3"));

        Intent send = share(home, R.id.jkkp_fenxiang);
        assertEquals("睡前饮水怎么安排", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the article's summary, a newline, then the page URL just loaded.
        assertEquals("白天充足饮水，睡前1小时少喝水\n" + url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilTheLast() throws Exception {
        List<String[]> articles = new ArrayList<>();
        // All 25 rows carry "1" in the second column and all show up in the first page's list, so
        // titles 文章1 to 文章25 give the row order.
        for (int i = 1; i <= 25; i++) articles.add(new String[] {"" + i, "1", "文章" + i, "摘要" + i, "正文" + i});
        // setData hands back the rows it replaced, and finally restores them so that later tests
        // see the usual articles.
        List<String[]> old = server.setData("articles", articles);
        try {
            HomeActivity home = openHealth();
            ListView list = list(home, 0);
            // The first request yields 20 of the 25 rows, so a page holds 20.
            waitFor(() -> list.getCount() == 20);
            pullUp(list);
            waitFor(() -> list.getCount() == 25);
            // Index 20 is the 21st row, the first of the second page, so 20 + 5 = 25 rows in all.
            // With a null convertView, getView builds a fresh row, so the row need not be on
            // screen.
            assertEquals("文章21|摘要21|", texts(list.getAdapter().getView(20, null, list)));
            // The footer is the second child of the pull layout that holds the list.
            View footer = ((ViewGroup) list.getParent()).getChildAt(1);
            assertFalse(footer.isShown());

            int loads = ShadowDialog.getShownDialogs().size();  // each request shows a loading dialog
            pullUp(list);
            assertTrue(footer.isShown());
            // An unchanged dialog count means the third pull sent no request once the last page
            // had come in; only the footer shows.
            assertEquals(loads, ShadowDialog.getShownDialogs().size());
            // Advances the main looper's clock by two seconds, after which the footer is expected
            // hidden again.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            assertFalse(footer.isShown());
            assertEquals(25, list.getCount());

            ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
            pager.setCurrentItem(2, false);
            // Waits for the latest dialog to close, so that the far page's load has finished
            // before checking page 0.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(list.isAttachedToWindow());
            pager.setCurrentItem(0, false);  // a rebuilt page shows the rows already loaded
            // A fresh list(home, 0) lookup is needed, since the old ListView is no longer
            // attached.
            assertEquals(25, list(home, 0).getCount());
        } finally {
            server.setData("articles", old);
        }
    }

    private static HomeActivity openHealth() throws Exception {
        HomeActivity home = openHome();
        tap(home.findViewById(R.id.btn_home_health));
        // Three tabs mean the article classes have loaded.
        waitFor(() -> ((TabLayout) home.findViewById(R.id.tabs)).getTabCount() == 3);
        return home;
    }

    /** The article list of one class's page. */
    private static ListView list(HomeActivity home, int page) throws Exception {
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // Waits until the page's fragment has a view, that is, until the pager has built that
        // page.
        waitFor(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView() != null);
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.yundong_listView);
    }

    /** Scrolls the list to its end, then drags the pull layout up by 200dp and lets go. */
    private static void pullUp(ListView list) throws Exception {
        // Jumps to the last row and waits until the list cannot scroll further down, the state in
        // which a drag upward counts as a pull.
        list.setSelection(list.getCount() - 1);
        waitFor(() -> !list.canScrollVertically(1));
        View layout = (View) list.getParent();
        // x is the layout's centre and y sits 10 px above its bottom. d converts dp to pixels, so
        // with density 2 the drag ends 400 px higher.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10, d = layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Four events all stamped with time t: down at y, a move 20 dp up, a move 200 dp up, and
        // release at 200 dp.
        for (float[] step : new float[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 20 * d},
                {MotionEvent.ACTION_MOVE, 200 * d}, {MotionEvent.ACTION_UP, 200 * d}}) {
            // The action code travels in the float array and is cast back to int; meta state is 0.
            MotionEvent e = MotionEvent.obtain(t, t, (int) step[0], x, y - step[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the main looper run the work that the release posted.
        waitFor(() -> true);
    }
}
