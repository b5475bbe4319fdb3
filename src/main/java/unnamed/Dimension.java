/*
 * A BoxAlignment built from a spacing passed to the superclass.
 */
package unnamed;

public final class Dimension extends BoxAlignment {
    public Dimension(float spacing, Logs alignment) {
        super(spacing);
    }
}
