package unnamed;

/** Composes SettingRow again. */
public final class SettingLambda2 implements EffectBlock {
    public final String label;
    public final boolean checked;
    public final String tag;
    public final NodeKey onCheckedChange;
    public final int flags;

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
