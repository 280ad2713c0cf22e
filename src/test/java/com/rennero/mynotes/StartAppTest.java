/*
 * Finds the launcher activity through the package manager rather than by class name, so the test
 * follows whatever the manifest declares. It runs that activity and advances the main looper so a
 * delayed start fires. It then builds the activity that was started. Native graphics mode lets the
 * decor view draw real pixels into the bitmap.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennero.mynotes.Users.UserDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, 1.5 s on the main looper, then
 * the screen it opened. Prints that screen's name and visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensTheDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if the package declares no launcher activity.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> splash = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Robolectric.buildActivity(splash, launch).setup();
        // Advancing the looper by 1.5 s runs any handler post delayed up to that long, such as a
        // splash screen's timed start.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        // getNextStartedActivity returns null if the splash started nothing, in which case
        // next.getComponent() throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        // The screen is built from the same intent the splash sent, so its extras arrive.
        // visible() attaches the window so the views get a real size.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().visible().get();
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\nTexts:" + texts);

        // createBitmap needs a positive width and height, which the laid-out visible decor view
        // provides.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A system property "screen.png" can override the output path.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen.png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The class check comes after the image is written, so the screenshot exists even when
        // this assertion fails.
        assertEquals(UserDashboard.class, screen.getClass());
    }

    /**
     * Walks the view tree depth first in child order. It records every shown TextView with
     * non-empty text, which includes TextView subclasses such as buttons.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) collectTexts(((ViewGroup) view).getChildAt(n), texts);
        }
    }
}
