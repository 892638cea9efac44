/*
 * Stand-in for a phone: the host's part of starting the app under Robolectric (the Android host
 * here). It starts the stand-in backend server on a free loopback port, points the app at it
 * (the "carboy.server" setting), launches the manifest's launcher activity through the real
 * Application, runs the main looper for some seconds following the screens the app opens, prints
 * the screen that shows with its visible texts and saves a screenshot under target/screens/: first
 * the splash screen (splash.png), then the screen it routes to (start.png).
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.seconds=8]
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static final StubServer SERVER = StubServer.start(0);

    static {
        System.setProperty("carboy.server", SERVER.url());
    }

    /** The screen shown last. */
    private static Activity current;

    @Test
    public void start() throws Exception {
        launch();
        runFor(1000);
        report("splash");
        runFor(Long.getLong("start.seconds", 8) * 1000);
        report("start");
    }

    private static void report(String name) throws Exception {
        System.out.println("Screen: " + current.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
        System.out.println("Texts: " + texts(top));
        System.out.println("Screenshot: " + screenshot(name));
    }

    /** Starts the launcher activity of the manifest, as the phone's home screen does. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return show(intent);
    }

    /** Runs the main looper for the given time, following the screens that the app opens. */
    public static Activity runFor(long millis) throws Exception {
        return until(() -> false, millis);
    }

    /** Runs the main looper until the condition holds or the time is up; returns the current screen. */
    public static Activity until(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                show(next);
            }
            if (condition.call() || System.currentTimeMillis() > end) {
                return current;
            }
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
        return current;
    }

    public static Activity current() {
        return current;
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the current screen (and a dialog on it) into target/screens/NAME.png. */
    public static File screenshot(String name) throws Exception {
        View decor = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
