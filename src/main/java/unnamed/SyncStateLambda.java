/*
 * Captures BackupScreen's arguments so the call can be replayed with whatever Composer is passed
 * in; flags | 1 forces the lowest changed bit on every replay.
 */
package unnamed;

import app.foldersync.MainActivity;

/** Composes BackupScreen again. */
public final class SyncStateLambda implements EffectBlock {
    final MainActivity activity;
    final SyncState state;
    final int refreshCount;
    final int flags;

    public SyncStateLambda(MainActivity activity, SyncState state, int refreshCount, int flags) {
        this.activity = activity;
        this.state = state;
        this.refreshCount = refreshCount;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BackupScreens.BackupScreen(activity, state, refreshCount, (Composer) composer, flags | 1);
        return null;
    }
}
