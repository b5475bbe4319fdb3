/*
 * Builds padding elements that add to the pad array, which Modifier.applyTo later sets on the
 * view. Each sets pad[4] so that padding is applied.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class ModifierChain {
    /** Pads by these dp; the bottom stays 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, int defaults) {
        return new Modifier(modifier) {
            @Override
            void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
                // Dp are converted with the display density and rounded: 8 dp at density 2 adds 16
                // px.
                pad[0] += px(view, start);
                pad[1] += px(view, top);
                pad[2] += px(view, end);
                pad[4] = 1;
            }
        };
    }

    public static Modifier screenPadding(Modifier modifier) {
        return new Modifier(modifier) {
            @Override
            void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
                // Adds 16 dp to all four sides.
                int margin = px(view, 16f);
                for (int i = 0; i < 4; i++) {
                    pad[i] += margin;
                }
                pad[4] = 1;
            }
        };
    }
}
