/*
 * For id 3, draws one text button per size option. A click sets the engine's mobile-data limit to
 * that option's bytes, then collapses the menu by setting expanded to false.
 */
package unnamed;

import foldersync.Foldersync;

/** Content over the menu's state; id 3 lists the daily limits, each setting the engine's and closing the menu. */
public final class LambdaMutable implements EffectBlock {
    final MutableState expanded;
    final byte id;

    public LambdaMutable(MutableState expanded, byte id) {
        this.expanded = expanded;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 3:
                for (Object item : BackupScreens.sizeOptions) {
                    // Each iteration captures its own option, so every button sets its own limit.
                    SizeOption option = (SizeOption) item;
                    SyncContext pick = () -> {
                        Foldersync.setMobileDataLimit(option.bytes);
                        expanded.setValue(false);
                        return null;
                    };
                    Widgets.TextButton(pick, null, false, null, null, null, ComposableLambdas.composableLambda(-1003, new TextLambda(option.label, (byte) 0), (Composer) composer), (Composer) composer, 0, 510);
                }
                return null;
            default:
                // Only id 3 is handled; any other id throws AssertionError.
                throw new AssertionError(id);
        }
    }
}
