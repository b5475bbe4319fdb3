/*
 * Shared fill elements and a builder for fixed-width elements.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class Modifiers {
    public static final FillModifier fillMaxWidth = new FillModifier(null, false);
    public static final FillModifier fillMaxSize = new FillModifier(null, true);

    public static Modifier width(Modifier modifier, float dp) {
        return new Modifier(modifier) {
            @Override
            void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
                // Outer elements apply first, so width(fillMaxWidth, 100) ends with the fixed
                // width, not match-parent.
                params.width = px(view, dp);
            }
        };
    }
}
