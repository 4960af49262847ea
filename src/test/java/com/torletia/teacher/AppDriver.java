package com.torletia.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric as the system would: starts the launcher activity that the
 * manifest names, runs the main looper, and brings each activity that the app starts to the front.
 * As a test's rule it starts the test with fresh app state and ends it with the app drained.
 */
public final class AppDriver extends ExternalResource {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();

    @Override
    protected void before() {
        AppTestSupport.resetApp();
    }

    @Override
    protected void after() {
        AppTestSupport.drain();
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    /** Starts the activity the intent names and makes it the front one. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> front = current();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            if (front != null && !front.get().isFinishing()) {
                front.pause().stop();
            }
            stack.add(controller);
            shown.add(cls.getName());
            idle(Duration.ZERO);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given time, then follows every activity started meanwhile. */
    public Activity run(Duration time) {
        idle(time);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
        dropFinished();
        return front();
    }

    /** The front activity. */
    public Activity front() {
        ActivityController<? extends Activity> c = current();
        return c == null ? null : c.get();
    }

    /** Presses back on the front activity and follows what it starts. */
    public Activity back() {
        front().onBackPressed();
        return run(Duration.ZERO);
    }

    /**
     * The user leaves the front activity for another app and comes back: it is stopped, started
     * again, and resumed only after the given time (the other app's screen still closing over it).
     */
    public Activity leaveAndComeBack(Duration beforeResume) {
        ActivityController<? extends Activity> c = current();
        c.pause().stop();
        c.restart();
        idle(beforeResume);
        c.resume();
        return run(Duration.ZERO);
    }

    /**
     * The system destroys the front activity and makes it again from the state it saved, as after
     * a configuration change or when the app's process was gone.
     */
    public Activity recreate() {
        current().recreate();
        return run(Duration.ZERO);
    }

    /** Names of the activities that came to the front, in order. */
    public List<String> shown() {
        return shown;
    }

    private void dropFinished() {
        ActivityController<? extends Activity> before = current();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
            }
        }
        ActivityController<? extends Activity> top = current();
        // the activity that comes back to the front once those above it finished
        if (top != null && top != before && !top.get().isFinishing()) {
            top.resume();
        }
    }

    private ActivityController<? extends Activity> current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Runs the main looper (and what it posts) for the given time. */
    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a PNG of the activity's window (Robolectric native graphics). */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
