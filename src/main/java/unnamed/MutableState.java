/*
 * A volatile value holder. Setting a value not equal to the current one stores it and invalidates
 * all compositions, while an equal value does nothing.
 */
package unnamed;

import java.util.Objects;

public class MutableState implements State {
    volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            Composer.invalidateAll();
        }
    }
}
