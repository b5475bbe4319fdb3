/*
 * Drives MainActivity through the Screen helpers: each test starts the activity, types into fields
 * and clicks by tag, then waits until the text dump or the engine state changes. Tests of the room
 * screen call joinRoom before start, so the activity opens already in a room. The last test checks
 * inset padding and a detach callback that runs once, and that the engine is released after the
 * screen's content is replaced.
 */
package app.foldersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import org.junit.Test;

import unnamed.NotificationHelper;
import unnamed.SyncManager;
import unnamed.ViewDetachListener;

public class MainActivityTest extends Screen {
    @Test
    public void startsOnTheJoinScreen() {
        start();
        // The untagged text FolderSync must be the first line of the dump, which lists views in
        // tree order.
        assertTrue(screen().startsWith("FolderSync\n"));
        assertFalse(view("join").isEnabled());
        // A code of only spaces counts as empty and keeps join disabled.
        type("room-code", "  ");
        assertFalse(view("join").isEnabled());
    }

    @Test
    public void joinsWithARoomCodeOrALinkAndShowsTheEnginesMessageForAMalformedOne() {
        start();
        type("room-code", "xyz");
        click("join");
        // The test expects the engine's error message for the raw input to appear on screen.
        await(() -> screen().contains("not a room code: xyz"));
        // A link with a lower-case code is accepted: the code is found inside it and shown
        // upper-cased both on its own and in the web link.
        type("room-code", "http://localhost:8080/#ab12-cd34");
        click("join");
        await(() -> view("leave") != null);
        assertTrue(screen().contains("房間代碼：AB12-CD34\n網頁版：http://localhost:8080/#AB12-CD34"));
    }

    @Test
    public void roomSectionRenamesTogglesErrorReportsAndLeaves() {
        joinRoom();
        start();
        assertEquals(SyncManager.getDeviceName(activity), field("device-name").getText().toString());
        type("device-name", " ");
        click("rename");
        await(() -> screen().contains("device name is empty"));
        type("device-name", "Den");
        click("rename");
        // The earlier empty-name error must disappear once a valid rename has reached the engine
        // state.
        await(() -> SyncManager.state.deviceName.equals("Den") && !screen().contains("device name is empty"));
        assertEquals("Den", field("device-name").getText().toString());
        click("errorReports");
        await(() -> !SyncManager.state.errorReports);
        click("leave");
        await(() -> view("join") != null);
    }

    @Test
    public void screenIsPaddedByTheWindowInsetsAndDisposedOnceWhenDetached() {
        joinRoom();
        start();
        assertEquals(1, SyncManager.openCount);
        // Walks from content through the first child three times to reach the column whose padding
        // the insets change.
        View column = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        column = ((ViewGroup) column).getChildAt(0);
        int margin = column.getPaddingLeft();
        // Insets of 50 on top and 30 at the bottom are added to the column's own margin; for
        // example, a margin of 16 gives padding of 66 and 46.
        column.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 50, 0, 30)).build());
        assertEquals(margin + 50, column.getPaddingTop());
        assertEquals(margin + 30, column.getPaddingBottom());
        int[] detached = {0};
        View probe = new View(activity);
        probe.addOnAttachStateChangeListener(new ViewDetachListener(probe, () -> detached[0]++));
        // The probe is attached and detached twice, but the callback must run only once.
        for (int i = 0; i < 2; i++) {
            activity.setContentView(probe);
            activity.setContentView(new View(activity));
        }
        assertEquals(1, detached[0]);
        assertSame(activity.getSystemService(NotificationManager.class), new NotificationHelper(activity).notificationManager);
        // Replacing the content detached the screen, so the engine reference it held is expected
        // to be released.
        await(() -> SyncManager.openCount == 0);
    }
}
