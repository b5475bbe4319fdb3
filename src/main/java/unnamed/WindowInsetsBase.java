/*
 * Copies the four inset edges for the holder's inset types at construction, so later inset changes
 * need a new instance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsBase {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsetsBase(InsetsHolder insets, WindowInsets windowInsets) {
        Insets values = windowInsets.getInsets(insets.types);
        left = values.left;
        top = values.top;
        right = values.right;
        bottom = values.bottom;
    }
}
