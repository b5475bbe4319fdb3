/*
 * Every widget follows one order: node opens a reusable group and returns the view, the widget
 * configures it and composes any content, then end applies the modifier and closes the group.
 * Views are built only while the composer is inserting. Later passes reuse the node and set it up
 * again, so listeners and values are replaced on each pass.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import java.util.function.Function;

/** Stand-ins for Material 3 buttons and switches, drawn with Android views. */
public final class Widgets {
    /** Opens a node group and returns its view, made by factory the first time. */
    static View node(Composer composer, Function<Context, View> factory) {
        composer.startReusableNode();
        if (composer.inserting) {
            // The factory gets the root view's Context and is not called when a node is reused.
            composer.createNode(factory.apply(composer.rootView.getContext()));
        } else {
            composer.useNode();
        }
        return composer.node();
    }

    static void end(Composer composer, View view, Modifier modifier) {
        (modifier != null ? modifier : ModifierKeys.NONE).applyTo(view);
        composer.endReplaceableGroup(true);
    }

    public static void Button(SyncContext onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, LambdaWrapper content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults, 0xFFBBDEFB);
    }

    public static void TextButton(SyncContext onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, LambdaWrapper content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults, 0);
    }

    /** A clickable container around its content; defaults bit 2 leaves out the modifier, bit 4 enables it. */
    static void button(SyncContext onClick, Modifier modifier, boolean enabled, LambdaWrapper content, Composer composer, int defaults, int color) {
        LinearLayout view = (LinearLayout) node(composer, LinearLayout::new);
        // Example: defaults 6 turns the button on even with enabled false (6 & 4) and drops the
        // modifier (6 & 2).
        boolean on = (defaults & 4) != 0 || enabled;
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        view.setEnabled(on);
        // Disabled buttons get a fixed gray; TextButton passes color 0, so an enabled one has a
        // fully transparent background.
        view.setBackgroundColor(on ? color : 0xFFE0E0E0);
        view.setOnClickListener(v -> {
            // The check runs at click time, so a disabled view ignores even programmatic clicks.
            if (v.isEnabled()) {
                onClick.invoke();
            }
        });
        content.invoke(composer, 0);
        end(composer, view, (defaults & 2) != 0 ? null : modifier);
    }

    public static void Switch(boolean checked, NodeKey onCheckedChange, Modifier modifier, boolean withThumbIcon, Object colors, Composer composer, int changed) {
        Switch view = (Switch) node(composer, Switch::new);
        // Detaching first keeps setChecked from echoing the composed value back into
        // onCheckedChange; the new listener then handles user toggles.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        end(composer, view, modifier);
    }
}
