/*
 * Holds one int of inset types, fixed at construction.
 */
package unnamed;

public final class InsetsHolder {
    public final int types;

    public InsetsHolder(int types) {
        this.types = types;
    }
}
