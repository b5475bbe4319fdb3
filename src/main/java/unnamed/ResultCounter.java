/*
 * Gives integer access to a MutableState; the getter casts, so the stored value must be an
 * Integer.
 */
package unnamed;

public final class ResultCounter extends MutableState {
    public ResultCounter(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int newValue) {
        setValue(newValue);
    }
}
