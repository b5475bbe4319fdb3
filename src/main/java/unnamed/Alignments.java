package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public final class Alignments {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment topStart = new VerticalAlignment(Gravity.TOP | Gravity.START);

    public static final EffectBlock setMeasurePolicy = (node, policy) -> {
        ((RowMeasurePolicy) policy).applyTo((LinearLayout) node);
        return null;
    };
    /** Views read the locals from the composer, so the node keeps none. */
    public static final EffectBlock setCompositionLocalMap = (node, locals) -> null;
    /** Views save no state by key, so the node keeps none. */
    public static final EffectBlock setCompositeKeyHash = (node, hash) -> null;
    public static final EffectBlock setModifier = (node, modifier) -> {
        ((Modifier) modifier).applyTo((View) node);
        return null;
    };
}
