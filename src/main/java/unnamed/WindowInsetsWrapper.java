/*
 * Passes an InsetsHolder and platform WindowInsets to WindowInsetsBase, adding no behavior of its
 * own.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsBase {

    public WindowInsetsWrapper(InsetsHolder insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }
}
