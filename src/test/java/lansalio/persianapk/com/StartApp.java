/*
 * Runs the app once without assertions so its first screen can be inspected. It follows the
 * activity that main starts into asli and lets about three seconds of app time pass. It then saves
 * the drawn window as a PNG and prints the position, size and any text of every shown view field.
 */
package lansalio.persianapk.com;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The README's start: launches main as Android would, against the server that the app's base_url
 * setting names, then asli; writes target/screen.png and prints the views that show.
 * -Dskip=true leaves out the splash.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(main.class).setup();
        // Set before asli is created, so its start already sees the flag.
        asli._skip = Boolean.getBoolean("skip");
        asli activity = Robolectric.buildActivity(asli.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // 300 rounds of 10 ms move the looper clock 3 s ahead, and the 5 ms real sleeps give
        // background threads, such as downloads, time to finish.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        View root = activity.getWindow().getDecorView();
        // Native graphics mode makes drawing into this bitmap produce real pixels. The size is the
        // decor view's size after layout.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + root.getWidth() + "x" + root.getHeight() + " written to target/screen.png; dialog: '"
                + asli._which_dialoge + "'; the views that show:");
        for (Field f : asli.class.getFields()) {
            // Primitive and static fields are skipped, because only instance fields can hold the
            // activity's view wrappers.
            Object w = f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : f.get(activity);
            if (w instanceof ViewWrapper && ((ViewWrapper<?>) w).IsInitialized() && ((ViewWrapper<?>) w).getObject().isShown()) {
                ViewWrapper<?> v = (ViewWrapper<?>) w;
                // The leading underscore of the field name is dropped, and TextViews also print
                // their text.
                System.out.println("  " + f.getName().substring(1) + " at " + v.getLeft() + "," + v.getTop() + " size " + v.getWidth() + "x"
                        + v.getHeight() + (v.getObject() instanceof TextView ? " text '" + ((TextView) v.getObject()).getText() + "'" : ""));
            }
        }
    }
}
