/*
 * Adds an empty View node whose size and look come only from the modifier.
 */
package unnamed;

import android.view.View;

public final class SpacerKt {
    public static void Spacer(Composer composer, Modifier modifier) {
        Widgets.end(composer, Widgets.node(composer, View::new), modifier);
    }
}
