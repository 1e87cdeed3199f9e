/*
 * Drives the app from its launcher activity to Home and saves a PNG of each screen reached. Each
 * hop follows the intent the current activity started, through next(). When the launcher opened
 * the guide, the test moves to the guide's last page and taps its button. picture() idles the main
 * looper before drawing the window.
 */
package com.torvorix.aier.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torvorix.aier.app.ui.greenhand.GuideActivity;
import com.torvorix.aier.app.ui.greenhand.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, against the stand-in backend: the launcher opens the guide
 * on a first run, whose last button opens Home. Each screen is written to target/screenshots (README).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Activity screen = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        if (screen instanceof GuideActivity) {
            picture(screen, "guide");
            ViewPager pager = (ViewPager) screen.findViewById(R.id.guide_viewpager);
            // Moving without smooth scrolling puts the last page, and its button, in place at
            // once; the waitFor that follows only idles the looper once, since its condition is
            // already true.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            waitFor(() -> true);
            screen.findViewById(R.id.guide_bt).performClick();
            screen = next(screen);
        }
        picture(screen, "start");
    }

    private static Activity next(Activity from) throws Exception {
        // Builds and sets up the activity that from asked to start, passing it that same intent;
        // this only works after from has started something.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void picture(Activity screen, String name) throws Exception {
        // Idling, sleeping a second and idling again lets delayed posts and answers handed over
        // from other threads reach the views before the window is drawn.
        waitFor(() -> true);
        Thread.sleep(1000);
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot of " + screen.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
