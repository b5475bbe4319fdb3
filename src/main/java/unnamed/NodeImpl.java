/*
 * An empty base class for node state objects.
 */
package unnamed;

public class NodeImpl {
}
