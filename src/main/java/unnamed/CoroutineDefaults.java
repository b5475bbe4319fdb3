/*
 * Holds a shared ExecutionContext with no elements.
 */
package unnamed;

import java.util.Collections;

public final class CoroutineDefaults {
    public static final ExecutionContext EMPTY = new ExecutionContext(Collections.emptyList());
}
