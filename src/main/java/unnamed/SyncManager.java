/*
 * Drives the Foldersync library. It opens the library once with a files-directory path and the
 * device name, and starts and stops it through a reference count. acquire runs ensureOpen before
 * start, and release stops the library only when the count drops back to zero. fetchState parses
 * the library's JSON state into a SyncState, substituting defaults for missing fields, and
 * publishes it in the volatile state field. Blocks passed to requestSync run in a scope built from
 * a SupervisorJobs job and a dispatcher derived with limitedTo(1).
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import foldersync.Foldersync;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncManager {
    /**
     * Holds the last snapshot; it is volatile so that readers on other threads see the newest
     * object.
     */
    public static volatile SyncState state;
    public static volatile boolean opened;
    /**
     * Changed only inside the synchronized acquire and release, which lock the instance.
     */
    public static int openCount = 0;

    public static final IoDispatcher ioDispatcher;
    public static final TaskScope scope;

    public static final SyncManager INSTANCE = new SyncManager();

    static {
        // reading the field initializes its class first
        BaseDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        ioDispatcher = DispatcherPool.SHARED.limitedTo(1);

        scope = ScopeFactoryKt.createScope(ScopeBuilders.combine(SupervisorJobs.create(), ioDispatcher));

        // Initial state
        state = new SyncState(
            false,              // started
            false,              // running
            0L,                 // runningFor
            "",                 // error
            "",                 // room
            "",                 // web
            "",                 // device
            "",                 // version
            true,               // errorReports
            NoneValue.EMPTY,    // connected (empty list)
            false,              // relayQuota
            0L,                 // served
            0L,                 // mobileDataUsed
            0L,                 // mobileDataLimit
            false,              // mobileDataOver
            NoneValue.EMPTY,    // folderNames (empty list)
            0,                  // files
            0,                  // backed
            0,                  // pending
            0L                  // pendingBytes
        );
    }

    public static final String getDeviceName(Context context) {
        // Prefers the device name from global settings. A blank or missing value falls back to
        // Build.MODEL; for example, "  " trims to empty and yields the model.
        String node = Settings.Global.getString(context.getContentResolver(), "device_name");
        if (node != null) {
            String trimmed = TextUtilsKt.trim(node).toString();
            if (trimmed != null) {
                String name = trimmed.length() > 0 ? trimmed : null;
                if (name != null) {
                    return name;
                }
            }
        }

        String model = Build.MODEL;
        return model;
    }

    public static void requestSync(SyncContext block) {
        // Does not wait for the block, which runs in scope on ioDispatcher.
        CoroutineLauncherKt.launch(scope, null, null, new SyncContinuation(block, null, (byte)0), 3);
    }

    public static final SyncState fetchState() {
        try {
            // The photos, progress, folders, connected and mobileData entries are optional, and a
            // missing one yields zero, empty or false values.
            JSONObject obj = new JSONObject(Foldersync.state());
            JSONObject photos = obj.optJSONObject("photos");
            JSONObject progress = photos != null ? photos.optJSONObject("progress") : null;
            JSONArray folders = photos != null ? photos.optJSONArray("folders") : null;
            JSONArray connected = obj.optJSONArray("connected");

            String err = obj.optString("error");
            String roomCode = obj.optString("room");
            String webURL = obj.optString("web");
            String deviceName = obj.optString("device");
            String versionName = obj.optString("version");

            // Sized to the array length, or 0 when the array is absent, which leaves an empty
            // list.
            List clients = new ArrayList(connected != null ? connected.length() : 0);
            if (connected != null) {
                int i = 0;
                for (int count = connected.length(); i < count; i++) {
                    String id = connected.getString(i);
                    clients.add(id);
                }
            }

            List folderList = new ArrayList(folders != null ? folders.length() : 0);
            if (folders != null) {
                int i = 0;
                for (int count = folders.length(); i < count; i++) {
                    // Only each folder's name is kept; a folder without one contributes the empty
                    // string from optString.
                    String name = folders.getJSONObject(i).optString("name");
                    folderList.add(name);
                }
            }

            // errorReports defaults to true when absent, matching the initial state; mobileData is
            // looked up again for each of its three fields.
            SyncState newState = new SyncState(
                obj.optBoolean("started"),
                obj.optBoolean("running"),
                obj.optLong("runningFor", 0L),
                err, roomCode, webURL, deviceName, versionName,
                obj.optBoolean("errorReports", true),
                clients,
                obj.optBoolean("relayQuota"),
                obj.optLong("served", 0L),
                obj.optJSONObject("mobileData") != null ? obj.optJSONObject("mobileData").optLong("used", 0L) : 0L,
                obj.optJSONObject("mobileData") != null ? obj.optJSONObject("mobileData").optLong("limit", 0L) : 0L,
                obj.optJSONObject("mobileData") != null ? obj.optJSONObject("mobileData").optBoolean("over", false) : false,
                folderList,
                progress != null ? progress.optInt("files", 0) : 0,
                progress != null ? progress.optInt("backed", 0) : 0,
                progress != null ? progress.optInt("pending", 0) : 0,
                progress != null ? progress.optLong("pendingBytes", 0L) : 0L
            );
            // Published only after a full parse, so a failed parse leaves the previous state in
            // place.
            state = newState;
            return newState;
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from parsing, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    public final synchronized void acquire(Context context) {
        ensureOpen(context);
        // The first acquire starts the library and later ones only raise the count; ensureOpen
        // runs first, so start always follows open.
        if (openCount++ == 0) {
            Foldersync.start();
        }
    }

    public final void ensureOpen(Context context) {
        // opened is volatile, so this unlocked read is a fast path, and the second check inside
        // the lock stops two threads from both opening.
        if (!opened) {
            synchronized(this) {
                if (!opened) {
                    // Library data lives in a foldersync directory under the app's files
                    // directory.
                    File foldersync = new File(context.getFilesDir(), "foldersync");
                    Foldersync.open(foldersync.getPath(), getDeviceName(context), "0.7.1");
                    // Set only after open returns, so if open throws the flag stays false and the
                    // next call tries again.
                    opened = true;
                }
            }
        }
    }

    public final synchronized void release() {
        int count = openCount;
        // Extra calls at count 0 do nothing, so the count never goes negative, and stop runs only
        // on the change from 1 to 0.
        if (count > 0) {
            openCount = count - 1;
            if (openCount == 0) {
                Foldersync.stop();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable propagates as is; the RuntimeException return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
