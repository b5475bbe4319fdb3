/*
 * A composition local whose default is a new ThemeValues.
 */
package unnamed;

public final class LocalAppTheme {
    public static final CompositionLocal current = new CompositionLocal(new ThemeValues());
}
