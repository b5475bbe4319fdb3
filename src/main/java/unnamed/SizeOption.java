/*
 * Immutable pair of a byte count and the text shown for it.
 */
package unnamed;

public final class SizeOption {
    public final long bytes;
    public final String label;

    public SizeOption(long bytes, String label) {
        this.bytes = bytes;
        this.label = label;
    }
}
