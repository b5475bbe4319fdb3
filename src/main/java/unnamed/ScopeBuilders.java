/*
 * combine wraps the given elements, in order, into one ExecutionContext; testTag returns a
 * modifier link whose only effect is setting the view's tag to the given string.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

public final class ScopeBuilders {
    public static ExecutionContext combine(ContextElement... elements) {
        return new ExecutionContext(Arrays.asList(elements));
    }

    /** Tags the view, which is how runs and tests find it. */
    public static Modifier testTag(Modifier modifier, String tag) {
        return new Modifier(modifier) {
            @Override
            void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
                view.setTag(tag);
            }
        };
    }
}
