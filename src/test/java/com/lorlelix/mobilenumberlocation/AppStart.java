/*
 * Runs one test that looks up the launcher activity through the package manager, drives it to
 * resumed and idles the main looper. It then draws the decor view into a bitmap and walks the view
 * tree recursively with printText.
 */
package com.lorlelix.mobilenumberlocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as the host: does what Android's launcher does (resolves the
 * launcher activity from the manifest and starts it), then saves a picture of the first screen as
 * target/start.png and prints the text shown on it. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next line then
        // throws NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and makes the window visible, so the decor view is
        // laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs work posted during startup, so the picture shows its results.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // The size comes from the qualifiers: 360dp by 640dp at xhdpi, a 2x scale, gives 720 by
        // 1280 pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target directory must exist, or FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + screen.getName() + "; picture in target/start.png; text shown:");
        printText(root);
    }

    private static void printText(View view) {
        // A hidden or gone view skips its whole subtree, text included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
