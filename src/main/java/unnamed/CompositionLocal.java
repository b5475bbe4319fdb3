/*
 * A key for composition locals; defaultValue is what consume returns when the key is unset.
 */
package unnamed;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
