/*
 * Captures SettingRow's arguments so the call can be replayed with whatever Composer is passed in;
 * flags | 1 forces the lowest changed bit on every replay.
 */
package unnamed;

/** Composes SettingRow again. */
public final class SettingLambda2 implements EffectBlock {
    final String label;
    final boolean checked;
    final String tag;
    final NodeKey onCheckedChange;
    final int flags;

    public SettingLambda2(String label, boolean checked, String tag, NodeKey onCheckedChange, int flags) {
        this.label = label;
        this.checked = checked;
        this.tag = tag;
        this.onCheckedChange = onCheckedChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BackupScreens.SettingRow(label, checked, tag, onCheckedChange, (Composer) composer, flags | 1);
        return null;
    }
}
