/*
 * Base class for the Robolectric UI tests. It resets the engine counters before each test, and
 * after each test it tears down the activity and clears the foldersync.* properties. It provides
 * helpers that find views by tag or visible text, type, click and dump the screen as text. Each
 * action ends in await, which idles the main looper and polls until background work has produced
 * the expected result.
 */
package app.foldersync;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import foldersync.Foldersync;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SyncManager;

/** Runs MainActivity with the engine stand-in, finds views by tag or text and waits for background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screen {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void freshEngine() {
        // Resetting both statics before each test keeps the open-count checks in one test from
        // seeing an earlier test's engine.
        SyncManager.opened = false;
        SyncManager.openCount = 0;
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
            // Waits until destroying the activity has released every engine reference, so the next
            // test starts closed.
            await(() -> SyncManager.openCount == 0);
        }
        // Drops the system properties with the foldersync. prefix, so settings from one test do
        // not reach the next.
        System.getProperties().keySet().removeIf(key -> key.toString().startsWith("foldersync."));
    }

    static void joinRoom() {
        // Opens the engine on the application context and joins a room with photo backup on,
        // before any activity exists, so start() lands on the room screen.
        SyncManager.INSTANCE.ensureOpen(RuntimeEnvironment.getApplication());
        Foldersync.join("AB12-CD34");
        Foldersync.setBackup(true, false);
    }

    static void media(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
    }

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(() -> view("join") != null || view("leave") != null);
    }

    View view(String tagOrText) {
        return find(activity.findViewById(android.R.id.content), tagOrText);
    }

    static View find(View view, String tagOrText) {
        if (tagOrText.equals(view.getTag()) || view instanceof TextView && tagOrText.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Searches depth-first in child order, so the first match in tree order wins; returns null
        // when nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), tagOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    EditText field(String tag) {
        // The tagged view must be a group whose second child is the text field; any other layout
        // throws ClassCastException.
        return (EditText) ((ViewGroup) view(tag)).getChildAt(1);
    }

    void type(String tag, String text) {
        field(tag).setText(text);
        // await(() -> true) only idles the main looper once, so the text change gets processed.
        await(() -> true);
    }

    /** Clicks the view with that tag, or the button that shows that text. */
    void click(String tagOrText) {
        View view = view(tagOrText);
        (tagOrText.equals(view.getTag()) ? view : (View) view.getParent()).performClick();
        await(() -> true);
    }

    String screen() {
        return dump(activity.findViewById(android.R.id.content));
    }

    /** Every text on the screen, one a line, with a view's tag in brackets. */
    static String dump(View view) {
        // For example, an enabled view tagged join starts with "[join] " and a disabled one with
        // "[join, disabled] ".
        String out = view.getTag() instanceof String ? "[" + view.getTag() + (view.isEnabled() ? "] " : ", disabled] ") : "";
        if (view instanceof TextView) {
            out += ((TextView) view).getText() + "\n";
        } else if (!out.isEmpty()) {
            out += "\n";
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out += dump(((ViewGroup) view).getChildAt(i));
        }
        return out;
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // Idles once before the first check and again after every failed one, parking 20 ms
        // between tries so background threads can run.
        for (shadowOf(Looper.getMainLooper()).idle(); !condition.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            LockSupport.parkNanos(20_000_000);
        }
    }
}
