/*
 * Handles the join screen's button and supplies the shared work helper. For id 1 the typed room
 * code is trimmed, then on the scope the engine is opened if needed and the room is joined.
 */
package unnamed;

import app.foldersync.MainActivity;

import foldersync.Foldersync;

/** Click handlers of the join screen; id 1 joins the typed room. */
public final class JoinLambda implements SyncContext {
    final CoroutineScope scope;
    final MainActivity activity;
    final SyncContext refresh;
    final MutableState roomCode;
    final MutableState error;
    final byte id;

    public JoinLambda(CoroutineScope scope, MainActivity activity, SyncContext refresh, MutableState roomCode, MutableState error, byte id) {
        this.scope = scope;
        this.activity = activity;
        this.refresh = refresh;
        this.roomCode = roomCode;
        this.error = error;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                // The code is read and trimmed at click time, before the work is launched.
                String code = TextUtilsKt.trim((String) roomCode.getValue()).toString();
                work(scope, error, refresh, () -> {
                    // The engine is opened before joining, inside the same failure handling.
                    SyncManager.INSTANCE.ensureOpen(activity);
                    Foldersync.join(code);
                });
                return null;
            default:
                throw new AssertionError(id);
        }
    }

    /** Runs engine work on the scope, then refreshes; a failure's message goes into error instead. */
    static void work(CoroutineScope scope, MutableState error, SyncContext refresh, Runnable engineWork) {
        SyncContext run = () -> {
            try {
                engineWork.run();
                error.setValue(null);
                // Refresh runs only when the engine work returned without throwing.
                refresh.invoke();
            } catch (RuntimeException failure) {
                // Only RuntimeException is caught; a null message falls back to the exception's
                // toString.
                error.setValue(failure.getMessage() != null ? failure.getMessage() : failure.toString());
            }
            return null;
        };
        CoroutineLauncherKt.launch(scope, null, null, new SyncContinuation(run, null, (byte) 0), 3);
    }
}
