/*
 * Checks SyncManager against the engine: reference-counted start and stop, parsing of the engine
 * state, the device-name fallback, and that queued work runs off the calling thread.
 */
package app.foldersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import foldersync.Foldersync;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.CoroutineSuspendedKt;
import unnamed.MutableState;
import unnamed.ScopeLambda;
import unnamed.SyncManager;
import unnamed.SyncState;

public class SyncManagerTest extends Screen {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void acquireOpensOnceAndStartsAndStopsOnTheFirstAndLastReference() {
        SyncManager.INSTANCE.acquire(context);
        SyncManager.INSTANCE.acquire(context);
        assertTrue(new File(context.getFilesDir(), "foldersync/settings.json").isFile());
        SyncManager.INSTANCE.release();
        assertTrue(SyncManager.fetchState().started);
        SyncManager.INSTANCE.release();
        assertFalse(SyncManager.fetchState().started);
        // An extra release with nothing held must still leave the next acquire able to start the
        // engine again.
        SyncManager.INSTANCE.release();
        SyncManager.INSTANCE.acquire(context);
        assertTrue(SyncManager.fetchState().started);
    }

    @Test
    public void fetchStateParsesTheEngineAndFallsBackWithoutPhotos() throws Exception {
        SyncManager.INSTANCE.ensureOpen(context);
        media("DCIM/a.jpg", 10);
        SyncState state = SyncManager.fetchState();
        // With photo backup still off, the state has no folders and a zero count, and fetchState
        // also stores what it returns in SyncManager.state.
        assertTrue(state == SyncManager.state && state.errorReports && state.folderNames.isEmpty() && state.totalCount == 0);
        Foldersync.setBackup(true, false);
        state = SyncManager.fetchState();
        assertEquals(List.of("DCIM"), state.folderNames);
        // No room is joined, so the 10-byte file written by media() stays pending.
        assertEquals(10, state.pendingBytes);
        assertThrows(IllegalArgumentException.class, () -> Foldersync.join("AB12-CD3"));
        // The rejected code leaves the room code empty.
        assertEquals("", SyncManager.fetchState().roomCode);
    }

    @Test
    public void deviceNameIsTheTrimmedGlobalNameOrTheModel() {
        Settings.Global.putString(context.getContentResolver(), "device_name", "  Den  ");
        assertEquals("Den", SyncManager.getDeviceName(context));
        Settings.Global.putString(context.getContentResolver(), "device_name", "   ");
        // A name of only spaces trims to empty and falls back to Build.MODEL.
        assertEquals(Build.MODEL, SyncManager.getDeviceName(context));
    }

    @Test
    public void requestSyncAndRefreshRunLaterOnTheirScopes() {
        Thread[] ran = new Thread[1];
        SyncManager.requestSync(() -> ran[0] = Thread.currentThread());
        await(() -> ran[0] != null);
        // requestSync must hand the task to another thread rather than run it inline.
        assertNotSame(Thread.currentThread(), ran[0]);
        SyncManager.INSTANCE.ensureOpen(context);
        MutableState state = new MutableState(null);
        // Invoking the lambda on a remembered scope should fill the state later, which await polls
        // for.
        new ScopeLambda(CoroutineSuspendedKt.rememberCoroutineScope(null), state, (byte) 17).invoke();
        await(() -> state.getValue() != null);
    }
}
