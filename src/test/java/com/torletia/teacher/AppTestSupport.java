package com.torletia.teacher;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import com.blankj.utilcode.util.Utils;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;

import app.media.service.PrefsHelper;
import app.media.service.OssUploader;
import app.network.ApiClient;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import app.support.dialog.DialogManager;
import com.google.gson.JsonObject;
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

    /** Signs in and waits until the home screen has loaded and stored the teacher's class. */
    public static Activity home(AppDriver driver) {
        Activity main = launchSignedIn(driver);
        waitFor(() -> !PrefsHelper.getString(main, "CLASS_NAME").isEmpty());
        return main;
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
     * Runs the steps and gives the exceptions thrown in the callbacks of answers on the main
     * thread, each of which would stop the app on a device.
     */
    public static List<Throwable> crashesDuring(Runnable steps) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            steps.run();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        return crashes;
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

    /** The calls the app's API clients are sending or have queued. */
    static int callsInFlight() {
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
        return find(root, type, v -> true);
    }

    /** The first view of the given type in the tree that passes the test, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<? super T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The value of the field of that name in the object's class or a superclass. */
    public static Object field(Object o, String name) {
        try {
            Class<?> c = o.getClass();
            while (c != null) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(o);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            throw new IllegalStateException(name);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The uploader is one for the process: a test starts it again for its own stand-in. */
    public static void resetUploader() {
        try {
            Field oss = OssUploader.class.getDeclaredField("oss");
            oss.setAccessible(true);
            oss.set(OssUploader.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's published app version. */
    public static JsonObject latestVersion() {
        return StandInServer.state().db.getAsJsonObject("update");
    }

    /** The text of the text view with the id. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first text view in the tree showing exactly the text (shown or not), or null. */
    public static TextView withText(View root, String text) {
        return find(root, TextView.class, t -> text.contentEquals(t.getText()));
    }

    /** The first text view in the tree whose text contains the text (shown or not), or null. */
    public static TextView containing(View root, String text) {
        return find(root, TextView.class, t -> t.getText().toString().contains(text));
    }

    /** Clicks the view and lets the main looper run what the click posted. */
    public static void click(View view) {
        view.performClick();
        AppDriver.idle(Duration.ZERO);
    }

    /** Clicks the view in the tree that shows exactly the text and runs what the click posted. */
    public static void clickText(View root, String text) {
        View found = withText(root, text);
        assertNotNull("no view shows " + text, found);
        click(found);
    }

    /** Clicks the views showing exactly the text, in tree order, until one takes the click. */
    public static boolean clickFirstTaking(View root, String text) {
        return find(root, TextView.class, t -> text.contentEquals(t.getText()) && t.performClick()) != null;
    }

    /** Clicks the first shown view with that text (or the nearest parent that takes clicks). */
    public static void clickShownText(View root, String text) {
        View v = find(root, TextView.class, t -> t.isShown() && text.contentEquals(t.getText()));
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!v.hasOnClickListeners() && v != root && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Lays the (popup's) view tree out and taps the view showing the text. */
    public static void tap(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        withText(root, text).performClick();
        AppDriver.idle(Duration.ZERO);
    }

    /** Touches the view as a finger would (down and up at 10, 10) and runs what that posted. */
    public static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        AppDriver.idle(Duration.ZERO);
    }

    /** Measures the tree at exactly width x height and lays it out there. */
    public static void layout(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, width, height);
    }

    /** The row view at the position, the list laid out as a 480x800 screen shows it. */
    public static View row(RecyclerView list, int position) {
        layout(list, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with the id in the row at the position (list laid out at 480x1600), or "". */
    public static String rowText(RecyclerView list, int position, int id) {
        layout(list, 480, 1600);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        TextView text = h == null ? null : h.itemView.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    /** Clicks a view of a list row (list laid out at 480x1600), as a finger on the row would. */
    public static void clickRow(RecyclerView list, int position, int id) {
        layout(list, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The texts of the view id in the list's rows (laid out at 1080x4000). */
    public static List<String> rowTexts(RecyclerView list, int id) {
        layout(list, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Lays the tree out (1080x4000) and gives the texts of the shown views with the id, in order. */
    public static List<String> shownTexts(View root, int id) {
        layout(root, 1080, 4000);
        return collect(root, false, t -> t.getId() == id, new ArrayList<>());
    }

    /** All texts of the text views under root not hidden below it, joined by '|'. */
    public static String shownText(View root) {
        return String.join("|", collect(root, false, t -> true, new ArrayList<>()));
    }

    /** All texts shown (isShown) in the view tree. */
    public static List<String> texts(View root) {
        return collect(root, false, View::isShown, new ArrayList<>());
    }

    public static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The shown texts of the latest dialog, if it is showing. */
    public static List<String> dialogTexts() {
        View d = latestDialog();
        return d == null ? new ArrayList<>() : texts(d);
    }

    /** All the text in the latest dialog if it is showing, hidden views' too, one a line. */
    public static String dialogText() {
        View d = latestDialog();
        return d == null ? "" : String.join("\n", collect(d, true, t -> true, new ArrayList<>()));
    }

    /** The text view showing exactly the text in the latest dialog if it is showing, or null. */
    public static TextView inLatestDialog(String text) {
        View d = latestDialog();
        return d == null ? null : withText(d, text);
    }

    private static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** The window of a showing dialog with a view showing exactly the text, or null. */
    public static View dialogShowing(String text) {
        return dialogWith(root -> withText(root, text));
    }

    /** The window of a showing dialog with a view whose text contains the text, or null. */
    public static View dialogContaining(String text) {
        return dialogWith(root -> containing(root, text));
    }

    private static View dialogWith(Function<View, View> find) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find.apply(d.getWindow().getDecorView()) != null) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** The texts of the text views in the tree that pass the test; hidden subtrees only if all. */
    private static List<String> collect(View v, boolean all, Predicate<TextView> test, List<String> out) {
        if (!all && v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && test.test((TextView) v)) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), all, test, out);
            }
        }
        return out;
    }
}
