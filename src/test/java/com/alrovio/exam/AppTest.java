package com.alrovio.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alrovio.exam.stub.ApiServer;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/** Shared set-up of the tests: the server stand-in, waiting on the app's threads, log in, screenshots. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Static so the static helpers, such as api(), can reach the current test's server.
     */
    protected static ApiServer server;

    /** Each test starts with the server's seed data, and a new default EventBus: earlier tests' activities stay subscribed. */
    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // A new default bus is made on the next getDefault(), so subscribers from earlier tests no
        // longer receive events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The app keeps its database under /data/data: each test starts with a new one. */
    @After
    public void stopServerAndDropAppData() {
        server.stop();
        // Deletes the whole app directory, files as well as the database.
        delete(new File("/data/data/com.alrovio.exam"));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        // listFiles returns null for a plain file or a missing directory, which ends the
        // recursion.
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    /** Runs the main looper, letting the app's worker threads answer, until the condition holds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 15 s deadline, on the monotonic clock.
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            // Runs what the worker threads posted to the main thread, so their answers are
            // handled.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            // The condition is checked once more before failing on the timeout.
            assertTrue("timed out", System.nanoTime() < end);
            // Gives worker threads time to progress between checks.
            Thread.sleep(20);
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() brings the activity up to resumed and visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the app started last from the given one, brought up. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return started(from, cls).get();
    }

    /** The activity the app started last from the given one, brought up: its controller. */
    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent, so a second call gets the next one started.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The activity that the app starts from the given one once its request has answered, brought up. */
    public static <T extends Activity> T opened(Activity from, Class<T> cls) throws Exception {
        // peek leaves the intent in place for next() to take.
        waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles so work the click posted runs before the caller checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** A private field of the object (or of the classes it extends). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws Exception {
        // Walks up the superclasses. NoSuchFieldException is rethrown once no superclass is left.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

    /** The server's answer to a GET of that path and query. */
    public static String api(String pathAndQuery) throws Exception {
        try (Scanner s = new Scanner(new URL("http://127.0.0.1:" + server.port() + pathAndQuery).openStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole body. An empty body throws
            // NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /** A server of the test's own on a free loopback port, with the app pointed at it; the next test's stand-in points it back. */
    public static HttpServer serve(HttpHandler handler) throws IOException {
        // Port 0 asks for a free port; backlog 0 means the default.
        HttpServer own = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        own.createContext("/", handler);
        own.start();
        System.setProperty("exam.server", "http://127.0.0.1:" + own.getAddress().getPort());
        return own;
    }

    /** The dialog that the app shows with that message, once it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T dialog(String message) throws Exception {
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog with the standard message view counts.
            View m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            return m instanceof TextView && message.equals(text(m));
        });
        return (T) ShadowDialog.getLatestDialog();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the launcher activity that the manifest declares, as Android would. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.alrovio.exam");
        // The first activity that the manifest marks as launcher.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);
    }

    /** Logs in as the seed user through the login screen and returns the home screen. */
    public static MainActivity login() throws Exception {
        return login("zhangsan", "123456").get();
    }

    /** Logs in through the login screen; the home screen that opens, brought up. */
    public static ActivityController<MainActivity> login(String user, String password) throws Exception {
        final LoginActivity login = (LoginActivity) launch();
        type(login, R.id.login_user_name, user);
        type(login, R.id.login_user_password, password);
        click(login, R.id.login_button);
        waitUntil(login::isFinishing);
        return started(login, MainActivity.class);
    }

    /** Draws the activity's window into target/NAME.png. */
    public static void screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // At least 1x1, because createBitmap throws on zero width or height before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
