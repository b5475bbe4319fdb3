/*
 * Joins the parts with StringBuilder.append and no separator, so a null part becomes the text
 * null; format does the same.
 */
package unnamed;

public final class Strings {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }
}
