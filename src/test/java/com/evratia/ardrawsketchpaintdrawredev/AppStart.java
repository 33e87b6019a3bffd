/*
 * Keeps the started activities on a stack whose top is treated as the visible screen. start
 * prepares the preferences and the server, opens the launch intent and then alternates follow with
 * taps. follow drains started-activity intents into open, pops finishing screens and photographs
 * the top; open photographs the screen being covered before pushing the new one. The server is
 * stopped and the preferences are saved in a finally block, so both happen even when a run throws.
 */
package com.evratia.ardrawsketchpaintdrawredev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.evratia.ardrawsketchpaintdrawredev.Utils.Constants;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import sketchserver.SketchServer;

/**
 * The start command (README): runs the app in its host, Robolectric, as a device would. It starts
 * the sketch server of stubs/ on stubs/sketches and points the app at it, launches the launcher
 * activity and lets the app route itself: its own timers and callbacks run, and each activity the
 * app starts is started in turn. It prints each screen it reaches and saves a picture of it in
 * target/screens. -Dtaps=id,id,… taps those views, one after the other, on the screen then on top.
 * The app's preferences are kept in target/device between runs, as a device keeps its app data;
 * -Dfresh=true starts from a new install.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppStart {
    private static final File DEVICE = new File("target/device/preferences.tsv");
    private static final File SCREENS = new File("target/screens");
    /**
     * Newest screen first: push and peek both work on the head, so peek returns the top activity.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int pictures;

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property, so only -Dfresh=true skips the restore; a
        // missing file also means starting as a new install.
        if (!Boolean.getBoolean("fresh") && DEVICE.exists()) {
            restorePreferences();
        }
        SCREENS.mkdirs();
        // Old pictures are removed so that the numbered files show this run alone.
        for (File old : SCREENS.listFiles()) {
            old.delete();
        }
        SketchServer server = new SketchServer(new File("stubs/sketches"), 0);
        // Stored before the launch intent is opened, so the address is in place when the first
        // screen is created.
        SP_RATE.put_string_value_in_sp(app, Constants.SKETCH_SERVER_URL,
                "http://127.0.0.1:" + server.port() + "/getmagicalvideostatus.php");
        try {
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            follow();
            for (String tap : System.getProperty("taps", "").split(",")) {
                // A tap is skipped when its entry is blank (an empty property gives one empty
                // entry) or once the app has closed.
                if (!tap.isBlank() && !screens.isEmpty()) {
                    Activity top = screens.peek().get();
                    // Views are looked up by resource name on the current top screen only.
                    View view = top.findViewById(top.getResources().getIdentifier(tap.trim(), "id", top.getPackageName()));
                    System.out.println("tap " + tap.trim() + (view == null ? ": not on this screen" : ""));
                    if (view != null) {
                        view.performClick();
                        follow();
                    }
                }
            }
        } finally {
            server.stop();
            savePreferences();
        }
    }

    /** Runs the app until it has been quiet for three seconds, starting what it asks for. */
    private void follow() throws Exception {
        // quiet counts idle rounds; starting an activity resets it to -1, so the loop's increment
        // brings it to 0 and three fresh quiet rounds are needed.
        for (int quiet = 0; quiet < 3; quiet++) {
            // Runs due main-thread tasks and advances the clock by a second so the app's delayed
            // posts fire; the sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; quiet = -1) {
                open(next);
            }
            // Finishing screens are destroyed from the top down, uncovering the screen beneath as
            // on a device.
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
            }
        }
        if (!screens.isEmpty()) {
            picture(screens.peek().get());
        } else {
            System.out.println("the app has closed");
        }
    }

    private void open(Intent intent) throws Exception {
        // Only explicit intents for this package are started; all others are logged and dropped.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            System.out.println("handed over to another app: " + intent);
            return;
        }
        if (!screens.isEmpty()) {
            // The covered screen is photographed before the new one is set up, so its last state
            // is kept.
            picture(screens.peek().get());
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("screen: " + screen.getSimpleName());
        // setup runs create, start, post-create, resume and visible, bringing the screen to the
        // foreground.
        screens.push(Robolectric.buildActivity(screen, intent).setup());
    }

    private void picture(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // A zero width or height, as before layout, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(SCREENS, String.format("%02d-%s.png", ++pictures, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }

    private void savePreferences() throws IOException {
        List<String> lines = new ArrayList<>();
        String[] files = new File(app.getDataDir(), "shared_prefs").list();
        for (String file : files == null ? new String[0] : files) {
            // Each preferences XML file name without .xml is the name getSharedPreferences
            // expects.
            String name = file.replaceAll("\\.xml$", "");
            for (Map.Entry<String, ?> entry : app.getSharedPreferences(name, 0).getAll().entrySet()) {
                Object value = entry.getValue();
                // One tab-separated line per entry, holding file, key, value type and value;
                // restorePreferences splits it back into these four fields.
                lines.add(name + "\t" + entry.getKey() + "\t" + value.getClass().getSimpleName() + "\t" + value);
            }
        }
        DEVICE.getParentFile().mkdirs();
        Files.write(DEVICE.toPath(), lines);
    }

    private void restorePreferences() throws IOException {
        for (String line : Files.readAllLines(DEVICE.toPath())) {
            // A limit of 4 keeps any tabs inside the value in the last field.
            String[] field = line.split("\t", 4);
            SharedPreferences.Editor editor = app.getSharedPreferences(field[0], 0).edit();
            switch (field[2]) {
                case "Boolean": editor.putBoolean(field[1], Boolean.parseBoolean(field[3])); break;
                case "Integer": editor.putInt(field[1], Integer.parseInt(field[3])); break;
                case "Long": editor.putLong(field[1], Long.parseLong(field[3])); break;
                case "Float": editor.putFloat(field[1], Float.parseFloat(field[3])); break;
                default: editor.putString(field[1], field[3]);
            }
            // commit writes synchronously, so the values are in place before the launch intent is
            // opened.
            editor.commit();
        }
    }
}
