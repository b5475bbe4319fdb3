/*
 * Wraps a Value and delegates equals and hashCode to it, so two wrappers of equal values compare
 * equal and hash alike.
 */
package unnamed;

public final class ValueWrapper extends ValueBase {
    public final Value value;

    public ValueWrapper(Value value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueWrapper)) {
                return false;
            }

            ValueWrapper other = (ValueWrapper)obj;
            // this.value must be non-null, since equals is called on it directly.
            if (!this.value.equals(other.value)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public Value getValue() {
        return this.value;
    }
}
