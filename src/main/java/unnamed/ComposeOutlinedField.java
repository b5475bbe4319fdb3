/*
 * Renders a labeled text field as views. A vertical box node holds whatever the label composes,
 * followed by an EditText node whose text and listener are brought up to date on each call.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A stand-in for Material 3's OutlinedTextField: its label above an EditText. */
public final class ComposeOutlinedField {
    public static void OutlinedTextField(String value, NodeKey onValueChange, Modifier modifier, boolean readOnly, Object textStyle, LambdaWrapper label, Object placeholder, TextFieldOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        LinearLayout box = (LinearLayout) Widgets.node(composer, LinearLayout::new);
        box.setOrientation(LinearLayout.VERTICAL);
        label.invoke(composer, 0);
        EditText field = (EditText) Widgets.node(composer, EditText::new);
        // The tag holds the watcher added in the previous pass. Removing it first keeps a single
        // listener on the field and stops setText below from calling the previous callback.
        TextWatcher old = (TextWatcher) field.getTag();
        if (old != null) {
            field.removeTextChangedListener(old);
        }
        // Text is set only when it differs, so a pass that follows the user's own typing leaves
        // the text and cursor alone.
        if (!field.getText().toString().equals(value)) {
            field.setText(value);
        }
        field.setSingleLine(singleLine);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Added after the setText above, so it reports only later edits, sending the whole
                // text each time.
                onValueChange.invoke(text.toString());
            }
        };
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
        // The field always fills the box's width, and the caller's modifier goes to the box.
        Widgets.end(composer, field, Modifiers.fillMaxWidth);
        Widgets.end(composer, box, modifier);
    }
}
