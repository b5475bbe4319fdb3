/*
 * Makes a vertical ColumnMeasure from the alignment's gravity, with zero spacing.
 */
package unnamed;

public final class ColumnKt {
    public static ColumnMeasure columnPolicy(VerticalAlignment alignment, boolean propagateMinConstraints) {
        return new ColumnMeasure(alignment.gravity);
    }
}
