/*
 * A modifier with no earlier link; width 0 plus the weight makes a horizontal LinearLayout split
 * its leftover space by weight alone.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class Weight extends Modifier {
    final float weight;

    public Weight(float weight) {
        super(null);
        this.weight = weight;
    }

    @Override
    void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
        params.width = 0;
        params.weight = weight;
    }
}
