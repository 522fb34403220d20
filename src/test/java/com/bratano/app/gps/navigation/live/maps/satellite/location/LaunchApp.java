/*
 * Walks the app's launch path under Robolectric with native graphics. The splash activity is built
 * and the main looper is advanced so its delayed start runs. The intent it started is read from
 * its shadow and used to build the main screen, whose view tree is then printed and drawn into a
 * PNG file. The recursive print helper skips views that are not visible, except the root it is
 * first handed when hidden is true, so the drawer's contents are listed although the drawer is
 * closed.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the launcher splash, lets its 3 s pass, follows the started intent into the main
 * screen, prints that screen's visible views and saves a picture of it as target/main-screen.png.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        MyGpsNavigationSplashScreen splash = Robolectric.buildActivity(MyGpsNavigationSplashScreen.class).setup().get();
        // Four seconds leaves a margin past the splash's wait, and idleFor runs every task posted
        // on the main looper up to that virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Returns null if the splash started nothing, and the next line would then throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash started: " + next.getComponent().getClassName());
        GpsNavigationMainScreen main = Robolectric.buildActivity(GpsNavigationMainScreen.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = main.getWindow().getDecorView();
        print(root, 0, false);
        System.out.println("Drawer (opened by the toolbar toggle):");
        print(main.findViewById(R.id.nav_view), 1, true);
        // Math.max(1, …) guards against a zero width or height, which createBitmap rejects and
        // which a root that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    private static void print(View view, int depth, boolean hidden) {
        // The hidden flag only lets the view passed in through; its children are always visited
        // with false, so hidden views inside the drawer are still skipped.
        if (view.getVisibility() != View.VISIBLE && !hidden) {
            return;
        }
        // Views without an id report View.NO_ID (-1), which has no resource entry name, so they
        // print with no id part.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, false);
            }
        }
    }
}
