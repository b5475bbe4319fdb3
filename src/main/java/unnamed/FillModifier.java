/*
 * A modifier element that makes the view's width match its parent, and its height too when
 * fillHeight is set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class FillModifier extends Modifier {
    final boolean fillHeight;

    public FillModifier(Modifier outer, boolean fillHeight) {
        super(outer);
        this.fillHeight = fillHeight;
    }

    @Override
    void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Otherwise the height stays as outer elements or the wrap default set it.
        if (fillHeight) {
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }
}
