/*
 * Captures BackupProgress's arguments so the call can be replayed later with whatever Composer is
 * passed in; flags | 1 forces the lowest changed bit on every replay.
 */
package unnamed;

import app.foldersync.MainActivity;

/** Composes BackupProgress again. */
public final class SettingLambda implements EffectBlock {
    final MainActivity activity;
    final SyncState state;
    final boolean networkAvailable;
    final int flags;

    public SettingLambda(MainActivity activity, SyncState state, boolean networkAvailable, int flags) {
        this.activity = activity;
        this.state = state;
        this.networkAvailable = networkAvailable;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BackupScreens.BackupProgress(activity, state, networkAvailable, (Composer) composer, flags | 1);
        return null;
    }
}
