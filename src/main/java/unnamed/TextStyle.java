/*
 * Each call opens or reuses a TextView node through Widgets, sets the text, color, size and
 * weight, then applies the modifier and closes the group.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** A stand-in for Compose's Text, drawn with a TextView. */
public final class TextStyle {
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ThemeTypography style, Composer composer, int changed, int defaults) {
        TextView view = (TextView) Widgets.node(composer, TextView::new);
        view.setText(text);
        // A color of 0 means unspecified and falls back to 0xDE000000, which is black at alpha
        // 0xDE; any other value is cast to an ARGB int.
        view.setTextColor(color != 0 ? (int) color : 0xDE000000);
        view.setTextSize(style != null ? style.size : 16f);
        view.setTypeface(fontWeight == FontWeights.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        Widgets.end(composer, view, modifier);
    }
}
