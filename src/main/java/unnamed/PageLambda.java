/*
 * Recomposes MainContent with the captured activity, passing key with its lowest bit set.
 */
package unnamed;

import app.foldersync.MainActivity;

/** Composes MainContent again. */
public final class PageLambda implements EffectBlock {
    final MainActivity activity;
    final int key;

    public PageLambda(MainActivity activity, int key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BackupScreens.MainContent(activity, (Composer) composer, key | 1);
        return null;
    }
}
