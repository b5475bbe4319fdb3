/*
 * Read-only access to a held value.
 */
package unnamed;

public interface State {
    Object getValue();
}
