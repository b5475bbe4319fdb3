/*
 * Built from a defaults mask; the class keeps no state.
 */
package unnamed;

public final class TextFieldOptions {
    public TextFieldOptions(int defaults) {
    }
}
