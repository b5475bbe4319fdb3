/*
 * A vertical RowMeasurePolicy aligned to the start edge, with the given spacing.
 */
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class ColumnPolicy extends RowMeasurePolicy {
    public ColumnPolicy(float spacing) {
        super(LinearLayout.VERTICAL, Gravity.START, spacing);
    }
}
