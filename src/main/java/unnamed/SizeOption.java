package unnamed;

/** A daily mobile-data limit in bytes (0 for none) and its label. */
public final class SizeOption {
    public final long bytes;
    public final String label;

    public SizeOption(long bytes, String label) {
        this.bytes = bytes;
        this.label = label;
    }
}
