/*
 * A unique sentinel marking a slot that holds no remembered value yet.
 */
package unnamed;

public final class ComposerCompanion {
    public static final Object EMPTY = new Object();
}
