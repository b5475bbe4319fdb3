/*
 * A shared, immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NoneValue {
    public static final List EMPTY = Collections.emptyList();
}
