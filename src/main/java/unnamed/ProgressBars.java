/*
 * Draws a horizontal ProgressBar node with a range of 0 to 1000 and sets it from the fraction that
 * progress returns. It then ends the node with the modifier.
 */
package unnamed;

import android.widget.ProgressBar;

/** A stand-in for Material 3's LinearProgressIndicator, drawn with a ProgressBar. */
public final class ProgressBars {
    public static void LinearProgress(SyncContext progress, Modifier modifier, long color, long trackColor, int strokeCap, float gap, Object stopIndicator, Composer composer, int changed) {
        ProgressBar view = (ProgressBar) Widgets.node(composer, context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        view.setMax(1000);
        // For example, 0.25 becomes 250, and NaN rounds to 0.
        view.setProgress(Math.round(((Number) progress.invoke()).floatValue() * 1000));
        Widgets.end(composer, view, modifier);
    }
}
