/*
 * Builds a new horizontal RowMeasurePolicy on each call, taking its gravity from the alignment and
 * its spacing from the arrangement.
 */
package unnamed;

import android.widget.LinearLayout;

public final class BoxKt {
    public static RowMeasurePolicy rememberBoxMeasurePolicy(BoxAlignment arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(LinearLayout.HORIZONTAL, alignment.gravity, arrangement.spacing);
    }
}
