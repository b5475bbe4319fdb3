/*
 * Holds an id byte; error always throws IllegalStateException.
 */
package unnamed;

public final class Logs {
    public final byte id;

    public Logs(byte id) {
        this.id = id;
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
