/*
 * Holds two helpers for composable content. One keeps a stable LambdaWrapper in the current
 * group's slot; the other wraps a Modifier so that the view it applies to is padded for window
 * insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public final class ComposableLambdas {
    public static final int saveableGroupKey = 1_394_213;

    /** Remembers the wrapper per position and points it at the newest block. */
    public static LambdaWrapper composableLambda(int key, EffectBlock block, Composer composer) {
        // On the first pass the next slot holds EMPTY, so a wrapper is created and stored. Later
        // passes at the same position get the same object back.
        Object wrapper = composer.rememberedValue();
        if (wrapper == ComposerCompanion.EMPTY) {
            wrapper = new LambdaWrapper(key, true, block);
            composer.updateRememberedValue(wrapper);
        }
        ((LambdaWrapper) wrapper).block = block;
        return (LambdaWrapper) wrapper;
    }

    /** Pads by the window's system bars, display cutout and keyboard. */
    public static Modifier safeDrawingPadding(Modifier modifier) {
        InsetsHolder safeDrawing = new InsetsHolder(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
        return new Modifier(modifier) {
            @Override
            void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
                view.setOnApplyWindowInsetsListener((target, windowInsets) -> {
                    WindowInsetsWrapper insets = new WindowInsetsWrapper(safeDrawing, windowInsets);
                    // pad holds the modifier's own left, top, right and bottom padding, and the
                    // insets are added to it. For example, a pad top of 16 with a 24 status bar
                    // gives a top padding of 40.
                    target.setPadding(pad[0] + insets.left, pad[1] + insets.top, pad[2] + insets.right, pad[3] + insets.bottom);
                    // Returns the insets unconsumed, so child views still receive them.
                    return windowInsets;
                });
                // Asks for a fresh insets dispatch so the new listener runs even if insets were
                // applied before it was set.
                view.requestApplyInsets();
            }
        };
    }
}
