/*
 * The empty modifier: it has no outer element and applies nothing.
 */
package unnamed;

public final class ModifierKeys extends Modifier {
    public static final ModifierKeys NONE = new ModifierKeys();

    private ModifierKeys() {
        super(null);
    }
}
