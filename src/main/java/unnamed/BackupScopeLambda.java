/*
 * Holds a composable's arguments so that its restart scope can call it again with a new composer.
 * The id chooses which screen function runs.
 */
package unnamed;

import app.foldersync.MainActivity;

/** Restart blocks: id 0 composes RoomEntry again, id 1 BackupDetails. */
public final class BackupScopeLambda implements EffectBlock {
    final MainActivity activity;
    final SyncState state;
    final SyncContext refresh;
    final int flags;
    final byte id;

    public BackupScopeLambda(MainActivity activity, SyncState state, SyncContext refresh, int flags, byte id) {
        this.activity = activity;
        this.state = state;
        this.refresh = refresh;
        this.flags = flags;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 0:
                // Every rerun passes the saved flags with bit 1 ORed in.
                BackupScreens.RoomEntry(activity, state, refresh, (Composer) composer, flags | 1);
                return null;
            case 1:
                BackupScreens.BackupDetails(activity, state, refresh, (Composer) composer, flags | 1);
                return null;
            default:
                // Any id other than 0 or 1 throws, carrying the id.
                throw new AssertionError(id);
        }
    }
}
