/*
 * Fixed theme constants: two text sizes in sp and two ARGB colors stored as longs.
 */
package unnamed;

public final class ThemeValues {
    public final Typography typography = new Typography();
    public final Colors colors = new Colors();

    public static final class Typography {
        public final ThemeTypography bodySmall = new ThemeTypography(12f);
        public final ThemeTypography headlineSmall = new ThemeTypography(24f);
    }

    public static final class Colors {
        /**
         * Text casts this to the int 0xFFB3261E, the color the test checks on error text.
         */
        public final long error = 0xFFB3261EL;
        public final long primary = 0xFF3F51B5L;
    }
}
