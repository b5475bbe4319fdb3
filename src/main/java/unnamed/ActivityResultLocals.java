/*
 * Holds the composition local for the result registry owner; its default is null.
 */
package unnamed;

public final class ActivityResultLocals {
    public static final CompositionLocal LocalActivityResultRegistryOwner = new CompositionLocal(null);
}
