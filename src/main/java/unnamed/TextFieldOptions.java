package unnamed;

/** Keyboard options of a text field; all are left at their defaults here. */
public final class TextFieldOptions {
    public TextFieldOptions(int defaults) {
    }
}
