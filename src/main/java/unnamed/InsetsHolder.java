package unnamed;

/** The window-inset types that a padding keeps clear of. */
public final class InsetsHolder {
    public final int types;

    public InsetsHolder(int types) {
        this.types = types;
    }
}
