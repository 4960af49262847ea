package com.torletia.teacher;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start command (README): starts the backend stand-in on 127.0.0.1, launches the app from its
 * manifest under Robolectric, runs the main looper past the splash delay, prints each activity that
 * comes to the front and writes a PNG of the screen reached to target/start-screen.png.
 * With -Dstart.signedIn=true a seeded teacher is signed in first (token stored), so the main screen
 * opens. Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.startBackend();
        if (Boolean.getBoolean("start.signedIn")) {
            AppTestSupport.storeSignedInTeacher();
        }
        AppDriver driver = new AppDriver();
        driver.launch();
        Activity front = driver.run(Duration.ofSeconds(2));
        AppDriver.idle(Duration.ofSeconds(2));
        front = driver.run(Duration.ZERO);
        for (String name : driver.shown()) {
            System.out.println("front: " + name);
        }
        File png = AppDriver.screenshot(front, new File("target/start-screen.png"));
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
