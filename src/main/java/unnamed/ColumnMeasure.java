package unnamed;

import android.widget.LinearLayout;

/** A box: its children stacked at one alignment. */
public final class ColumnMeasure extends RowMeasurePolicy {
    public ColumnMeasure(int gravity) {
        super(LinearLayout.VERTICAL, gravity, 0f);
    }
}
