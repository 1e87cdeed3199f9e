package com.torvorix.aier.app.login_my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;

import com.torvorix.aier.app.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Steps shared by the tests of the login screens and the My tab. */
abstract class LoginMyBase extends AppTest {

    /** A member registered on the stand-in (not logged in on the device), with a profile when asked. */
    static String member(String mobile, boolean profile, String... more) throws Exception {
        post("rest/register/sendValidCode?mobile=" + mobile);
        String id = post("rest/register/index?password=123456&mobile=" + mobile + "&mobileCode=" + server.smsCode(mobile) + String.join("", more))
                .getAsJsonObject("jsondata").get("memberId").getAsString();
        if (profile) {
            post("rest/member/finishInfo?name=%E5%B0%8F%E7%BA%A2&birthday=2017-03-02&sex=2&memberId=" + id);
        }
        return id;
    }

    /** A tap, then the main looper runs. */
    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Follows the activity that `from` started last, which must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The device's gallery: a content Uri whose "_data" column is the path of a real picture. */
    public static class Gallery extends ContentProvider {
        private static File file;

        /** Writes a picture (a PNG) into the gallery and returns its Uri. */
        static Uri picture() throws Exception {
            file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
            ImageIO.write(new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB), "png", file);
            Robolectric.setupContentProvider(Gallery.class, "media");
            return Uri.parse("content://media/external/images/media/1");
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {file.getPath()});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
