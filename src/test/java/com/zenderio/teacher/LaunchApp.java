/*
 * Starts the backend, looks up the app's launcher activity through the package manager and runs it
 * to visible under Robolectric. It then prints the screen's view tree, plus the tree of any dialog
 * that is showing. With native graphics it also draws the shown window into a PNG.
 */
package com.zenderio.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start the app": starts the backend stand-in, points the app at it, launches the manifest's
 * launcher activity under Robolectric and prints what the screen shows (and any dialog on it).
 *   mvn -q test -Dtest=LaunchApp
 * Add -Drobolectric.graphicsMode=NATIVE to also write target/screen.png (x86_64). Not run by a
 * plain `mvn test` (the name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The base URL is printed before launch, so the address is known before the app makes any
        // request.
        System.out.println("backend stand-in at " + Backend.start().baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's class name comes from the manifest at run time; asSubclass throws at once
        // if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // Runs posted and delayed work for up to half a second, so the first screen settles before
        // it is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getSimpleName());
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // Draws the dialog if one is showing, otherwise the activity; the bitmap takes the
            // view's laid-out size, and createBitmap throws if that width or height is zero.
            View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
            Bitmap bitmap = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
            shown.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote target/screen.png");
        }
    }

    /**
     * Prints one line per view, depth-first, indenting two more spaces per level; a visible
     * TextView with id title prints as TextView #title followed by its quoted text.
     */
    private static void print(View v, String indent) {
        // Only positive ids are looked up, since a view without an id reports View.NO_ID, which is
        // -1.
        String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
