/*
 * A HashMap from composition locals to their values; keys match by identity, since
 * CompositionLocal does not override equals.
 */
package unnamed;

import java.util.HashMap;

public final class CompositionLocalMap extends HashMap<CompositionLocal, Object> {
}
