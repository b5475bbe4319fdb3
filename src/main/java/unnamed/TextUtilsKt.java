/*
 * isBlank relies on String.trim, so only characters up to U+0020 count as blank.
 */
package unnamed;

public final class TextUtilsKt {
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }
}
