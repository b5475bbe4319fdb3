package unnamed;

/** Children spaced by a fixed gap. */
public final class Dimension extends BoxAlignment {
    public final Logs alignment;

    public Dimension(float spacing, Logs alignment) {
        super(spacing);
        this.alignment = alignment;
    }
}
