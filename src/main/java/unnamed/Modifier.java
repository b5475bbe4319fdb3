package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A chain of elements that a node applies to its view, the outermost first. */
public class Modifier {
    final Modifier outer;

    public Modifier(Modifier outer) {
        this.outer = outer;
    }

    /** Adds this element; padding elements add to pad (left, top, right, bottom in px) and set pad[4]. */
    void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
    }

    void walk(View view, LinearLayout.LayoutParams params, int[] pad) {
        if (outer != null) {
            outer.walk(view, params, pad);
        }
        applyElement(view, params, pad);
    }

    public void applyTo(View view) {
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wrap, wrap);
        int[] pad = new int[5];
        walk(view, params, pad);
        view.setLayoutParams(params);
        if (pad[4] != 0) {
            view.setPadding(pad[0], pad[1], pad[2], pad[3]);
        }
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
