/*
 * Makes a NodeImpl once with create, then changes an existing one with update.
 */
package unnamed;

public abstract class AbstractNodeElement {
    public abstract NodeImpl create();

    public abstract void update(NodeImpl node);
}
