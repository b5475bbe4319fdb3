/*
 * Holds LocalContext, whose default is null; MainActivity puts itself under this key.
 */
package unnamed;

public final class ComposeLocals {
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
}
