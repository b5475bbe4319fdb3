package unnamed;

/**
 * Makes a new ColumnPolicy on each call, using the arrangement's spacing.
 */
public final class ColumnLayout {
    public static ColumnPolicy columnMeasurePolicy(BoxAlignment arrangement, Composer composer, int changed) {
        return new ColumnPolicy(arrangement.spacing);
    }
}
