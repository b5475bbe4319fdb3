/*
 * Mutable slot for the launcher function that ResultCallback.launch calls through.
 */
package unnamed;

public final class ResultHolder {
    public NodeKey launcher;
}
