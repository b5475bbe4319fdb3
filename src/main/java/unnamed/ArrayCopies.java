package unnamed;

public final class ArrayCopies {
    /** Like Kotlin copyInto: overlap-safe copy of source[startIndex, endIndex). */
    public static void copyRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
