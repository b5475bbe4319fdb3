/*
 * Node state that carries a one-argument function in key.
 */
package unnamed;

public final class ModifierNodeState extends NodeImpl {
    public NodeKey key;
}
