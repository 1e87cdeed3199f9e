package com.torvorix.aier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.greenhand.WelcomeActivity;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in backend runs once per test JVM and MyApp is pointed at it;
 * storage is granted as a user would at Util.verifyStoragePermissions' prompt, and Robolectric's
 * networks get the type names that Util.isNetworkAvailable reads (it leaves them null).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static StubServer server;

    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("aier.server", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    /** ButterKnife takes one tap per turn of the looper; a test ending between the two leaves it off. */
    @Before
    public void device() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Lets the app's requests end and their answers run, so that none reaches a later step or test. */
    @After
    public void settle() throws Exception {
        waitFor(() -> calls() == 0);
        shadowOf(Looper.getMainLooper()).idle(); // an ended request has handed its answer to the main looper
    }

    /** Requests of the app still under way (answers are handed to the main looper before they end). */
    public static int calls() throws Exception {
        Object api = MyApp.getAppMoudles().provideApiService();
        Retrofit retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(api), "this$0");
        Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }

    /** The app's start after the first run: the launcher opens Home. */
    public static HomeActivity openHome() {
        Util.setFirstWelcom(RuntimeEnvironment.getApplication(), false);
        WelcomeActivity launcher = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /**
     * Registers a new member with the patient's data filled in on the stand-in backend, and keeps the
     * login as LoginActivity does. Returns the member id.
     */
    public static String loggedIn() throws Exception {
        String mobile = newMobile();
        post("rest/register/sendValidCode?mobile=" + mobile);
        String id = post("rest/register/index?password=123456&mobile=" + mobile + "&mobileCode=" + server.smsCode(mobile))
                .getAsJsonObject("jsondata").get("memberId").getAsString();
        post("rest/member/finishInfo?name=%E5%B0%8F%E6%98%8E&birthday=2018-05-01&sex=1&memberId=" + id);
        Util.setFirstLogin(false, RuntimeEnvironment.getApplication(), mobile, "123456", null, id);
        return id;
    }

    /** A phone number no member has yet, of a form that Util's check takes (13x). */
    public static String newMobile() {
        return "13" + String.format("%09d", (System.nanoTime() / 1000) % 1000000000L);
    }

    /** One request to the stand-in backend, as the app sends it (a query-only POST); fails unless code is "0". */
    public static JsonObject post(String pathAndQuery) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/" + pathAndQuery)
                .post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), "0", answer.get("code").getAsString());
            return answer;
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
