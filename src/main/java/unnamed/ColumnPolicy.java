package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** A column with a gap between its children. */
public final class ColumnPolicy extends RowMeasurePolicy {
    public ColumnPolicy(float spacing) {
        super(LinearLayout.VERTICAL, Gravity.START, spacing);
    }
}
