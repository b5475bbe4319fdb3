/*
 * set calls the setter on the current node only when the value changed or the node is new, which
 * skips view calls for repeated values.
 */
package unnamed;

public final class Updater {
    public static void set(EffectBlock setter, Composer composer, Object value) {
        if (composer.changed(value) || composer.inserting) {
            setter.invoke(composer.node(), value);
        }
    }

    public static void applyPending(Composer composer) {
        composer.node().requestLayout();
    }
}
