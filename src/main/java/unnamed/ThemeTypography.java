/*
 * A text size in sp, applied by Text when passed as its style.
 */
package unnamed;

public final class ThemeTypography {
    public final float size;

    public ThemeTypography(float size) {
        this.size = size;
    }
}
