/*
 * A vertical RowMeasurePolicy with the given gravity and zero spacing.
 */
package unnamed;

import android.widget.LinearLayout;

public final class ColumnMeasure extends RowMeasurePolicy {
    public ColumnMeasure(int gravity) {
        super(LinearLayout.VERTICAL, gravity, 0f);
    }
}
