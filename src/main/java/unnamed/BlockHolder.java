/*
 * Holds a composable's arguments so its restart scope can call it again. The argument is cast by
 * id: a SyncState for 7 and a SyncContext for 8.
 */
package unnamed;

import app.foldersync.MainActivity;

/** Restart blocks: id 7 composes MobileDataSection again, id 8 RoomCodeScreen. */
public final class BlockHolder implements EffectBlock {
    final byte id;
    final int flags;
    final MainActivity activity;
    final Object argument;

    public BlockHolder(byte id, int flags, MainActivity activity, Object argument) {
        this.id = id;
        this.flags = flags;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 7:
                // Reruns pass the saved flags with bit 1 ORed in.
                BackupScreens.MobileDataSection(activity, (SyncState) argument, (Composer) composer, flags | 1);
                return null;
            case 8:
                BackupScreens.RoomCodeScreen(activity, (SyncContext) argument, (Composer) composer, flags | 1);
                return null;
            default:
                // Any other id throws, carrying the id.
                throw new AssertionError(id);
        }
    }
}
