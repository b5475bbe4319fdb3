/*
 * Sets a LinearLayout's orientation and gravity, and turns a positive spacing into gaps between
 * children.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class RowMeasurePolicy {
    final int orientation;
    final int gravity;
    final float spacing;

    public RowMeasurePolicy(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    void applyTo(LinearLayout layout) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        // Gaps come from an empty drawable sized by the converted spacing and shown only between
        // children, so none appear at the ends; zero or negative spacing leaves the dividers as
        // they were.
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            int size = Modifier.px(layout, spacing);
            gap.setSize(size, size);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
