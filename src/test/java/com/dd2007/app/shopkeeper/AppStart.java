/*
 * Works both as a JUnit case built on ScreenCase and as a plain program. main runs the case
 * through JUnitCore and maps its outcome to the exit status. start walks the app from its launch
 * intent, one screen per loop turn, until a screen opens nothing new within the wait. It then
 * renders that last screen's decor view to a bitmap.
 */
package com.dd2007.app.shopkeeper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stand-in server, launches the app in Robolectric through its manifest
 * (Application and launcher activity), follows the screens it opens, prints the one it reaches and saves it as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ScreenCase {

    public static void main(String[] args) {
        // Set before JUnitCore runs so the property is already in place when the Robolectric test
        // environment starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        // The exit status is 0 when every test passed and 1 otherwise; each failure's stack trace
        // is printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.baseUrl());
        // The launcher intent is looked up by package name, so the first screen follows the
        // manifest. With no launcher activity this returns null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives the activity through create, start and resume before get returns it.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle();
        // Each turn logs the current screen, lets 2500 ms pass, and moves on only if that screen
        // started another activity. A chain of screens that keep opening each other would never
        // leave the loop.
        for (Intent started; ; ) {
            show(screen);
            elapse(2500);
            // peekNextStartedActivity only looks and leaves the intent queued.
            started = shadowOf(screen).peekNextStartedActivity();
            if (started == null) break;
            screen = next(screen);
        }
        View root = screen.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, because Bitmap.createBitmap rejects a zero width
        // or height, as a view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output path can be overridden with the start.png system property.
        String png = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }

    private static void show(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName() + "  texts: " + texts(screen));
    }
}
