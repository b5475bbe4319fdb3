package unnamed;

/** A text style: its size in sp. */
public final class ThemeTypography {
    public final float size;

    public ThemeTypography(float size) {
        this.size = size;
    }
}
