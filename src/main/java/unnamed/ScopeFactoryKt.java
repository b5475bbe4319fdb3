/*
 * Helpers for task scopes and a few layout widgets. createScope makes sure the returned scope's
 * context holds a WorkHandle, which cancel later looks up and cancels. rememberScrollState keeps
 * one state per call site, and Surface stacks its content vertically.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ScopeFactoryKt {
    public static TaskScope createScope(ExecutionContext context) {
        // A context that already holds a job is used unchanged, so cancelling reaches that
        // existing job.
        if (context.get(WorkHandle.class) != null) {
            return new TaskScope(context);
        }
        // Otherwise a new, started root job is appended to a copy of the elements, leaving the
        // caller's context as it was.
        WorkHandle job = new WorkHandle(null, false);
        job.start();
        ArrayList<ContextElement> elements = new ArrayList<>(context.elements);
        elements.add(job);
        return new TaskScope(new ExecutionContext(elements));
    }

    public static void cancel(CoroutineScope scope, Object cause) {
        // Relies on the context holding a WorkHandle, which every scope from createScope does.
        scope.getContext().get(WorkHandle.class).cancel();
    }

    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    /** A stand-in for Material 3's Surface: a column around its content. */
    public static void Surface(Modifier modifier, Object shape, Object color, Object border, LambdaWrapper content, Composer composer, int changed) {
        LinearLayout view = (LinearLayout) Widgets.node(composer, LinearLayout::new);
        view.setOrientation(LinearLayout.VERTICAL);
        content.invoke(composer, 0);
        Widgets.end(composer, view, modifier);
    }

    public static MutableState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        // EMPTY marks a slot with nothing stored yet: the first pass creates a state holding 0,
        // and later passes get that same instance.
        if (state == ComposerCompanion.EMPTY) {
            state = StateFactory.mutableStateOf(0);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /** Lets the node grow past the screen: the ScrollView around the composition scrolls it. */
    public static Modifier verticalScroll(Modifier modifier, MutableState state) {
        return new Modifier(modifier) {
            @Override
            void applyElement(View view, LinearLayout.LayoutParams params, int[] pad) {
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
        };
    }
}
