/*
 * Holds a list of context elements and looks one up by class.
 */
package unnamed;

import java.util.List;

public final class ExecutionContext {
    public final List<ContextElement> elements;

    public ExecutionContext(List<ContextElement> elements) {
        this.elements = elements;
    }

    public <T> T get(Class<T> type) {
        T found = null;
        // There is no early exit, so the last matching element wins; no match or an empty list
        // gives null.
        for (ContextElement element : elements) {
            if (type.isInstance(element)) {
                found = type.cast(element);
            }
        }
        return found;
    }
}
