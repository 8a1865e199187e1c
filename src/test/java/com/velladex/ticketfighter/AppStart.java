/*
 * Launches the app's launcher activity inside Robolectric, prints every visible non-empty text in
 * its view tree and renders the whole window into a PNG. The launch intent comes from the package
 * manager, so the test follows whichever activity the manifest names rather than a fixed class.
 * The base class supplies the running back end and the await helper that lets start-up callbacks
 * settle before anything is read.
 */
package com.velladex.ticketfighter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the back-end stand-in, launches the activity the manifest marks
 * MAIN/LAUNCHER in Robolectric, prints the visible screen's texts and saves a screenshot to
 * target/start-screen.png. Surefire skips it in the test run; `-Dtest=AppStart` selects it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Requires a launcher activity in the manifest; with none, this returns null and the next
        // line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its window has
        // a decor view to walk.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition is true at once, so this only idles the main looper a single time, letting
        // posted start-up work run before the texts are read.
        await("the first screen", () -> true);

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getName());
        printTexts(root);

        // Measuring with EXACTLY specs and laying out at 0,0 to 1080,1920 gives the view tree the
        // same size as the bitmap, so the screen fills the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints texts in tree order; isShown() is false when the view or any
     * ancestor is not visible, so a hidden subtree is skipped whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextView subclasses, so their labels and contents print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
