package com.torletia.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.Utils;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;

import app.media.service.PrefsHelper;
import app.network.ApiClient;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import app.support.dialog.DialogManager;
import server.StandInServer;

/**
 * The one shared test helper: resets the app's static state between tests, starts the backend
 * stand-in, points the app at it and signs a seeded teacher in.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The seeded teacher the tests sign in, with a class of theirs. */
    public static final String TEACHER = "13800000001";
    public static final String TEACHER_CLASS = "101";

    /** Starts the backend stand-in on a free port of 127.0.0.1 with fresh seed data; points the app at it. */
    public static int startBackend() {
        try {
            int port = StandInServer.start(0);
            ApiClient.setBaseUrl("http://127.0.0.1:" + port + "/teacher-app/");
            return port;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seeded teacher in at the stand-in and stores what login stores (token, class). */
    public static String storeSignedInTeacher() {
        String token = StandInServer.state().tokenFor(TEACHER);
        PrefsHelper.putBoolean2(app(), "FIRST_ENTER", true);
        PrefsHelper.putString2(app(), "TOKEN", token);
        PrefsHelper.putString2(app(), "CLASS_ID", TEACHER_CLASS);
        return token;
    }

    /** Starts the stand-in, signs the seeded teacher in and launches the app up to its main screen. */
    public static Activity launchSignedIn(AppDriver driver) {
        startBackend();
        storeSignedInTeacher();
        driver.launch();
        driver.run(Duration.ofSeconds(2));
        waitFor(() -> driver.run(Duration.ZERO) instanceof MainActivity_new);
        return driver.front();
    }

    /** Runs the main looper (real time passes for the network threads) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            AppDriver.idle(Duration.ofMillis(10));
            sleep(10);
        }
    }

    /**
     * Lets the requests the app has in flight answer and runs what the answers post, until it has
     * been quiet for 0.2 s. Each test ends with it, so nothing of its screens reaches the next test.
     */
    public static void drain() {
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            AppDriver.idle(Duration.ZERO);
            sleep(20);
            quiet = callsInFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    private static int callsInFlight() {
        try {
            Field field = ApiClient.class.getDeclaredField("instances");
            field.setAccessible(true);
            SparseArray<?> clients = (SparseArray<?>) field.get(null);
            int calls = 0;
            for (int i = 0; i < clients.size(); i++) {
                Dispatcher dispatcher = ((OkHttpClient) ((ApiClient) clients.valueAt(i)).retrofit.callFactory()).dispatcher();
                calls += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
            }
            return calls;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Static state that outlives one Robolectric application: drop it so each test starts fresh. */
    public static void resetApp() {
        setStatic("app.media.service.PrefsHelper", "sharedPrefs", null);
        // ButterKnife drops a second click that comes before the main looper's next frame
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        setStatic("com.torletia.base.baserx.RxBus", "instance", null);
        setStatic("com.torletia.base.commonwidget.LoadingDialog", "mLoadingDialog", null);
        setStatic("com.torletia.teacher.ui.feature.login.LoginActivity", "isShow", false);
        setStatic("com.torletia.teacher.ui.feature.login.LoginActivity", "mMessage", null);
        try {
            Field queue = DialogManager.class.getDeclaredField("mDialogs");
            queue.setAccessible(true);
            ((List<?>) queue.get(DialogManager.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // what utilcode's manifest provider does at process start (Robolectric creates providers lazily)
        Utils.init(app());
    }

    static void setStatic(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The URL last loaded by the first WebView in the activity's window. */
    public static String loadedUrl(Activity activity) {
        WebView web = find(activity.getWindow().getDecorView(), WebView.class);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** The first view of the given type in the tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
