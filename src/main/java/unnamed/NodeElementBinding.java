/*
 * Carries one NodeKey into a ModifierNodeState: create builds a new state holding the key, and
 * update writes the key into an existing state. Equality compares key identity, and the hash comes
 * from key.hashCode(), so equal elements always hash alike.
 */
package unnamed;

final class NodeElementBinding extends AbstractNodeElement {

    public final NodeKey key;

    public NodeElementBinding(NodeKey key) {
        this.key = key;
    }

    @Override
    public final NodeImpl create() {
        ModifierNodeState state = new ModifierNodeState();
        state.key = key;
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NodeElementBinding)) {
            return false;
        } else {
            NodeKey otherKey = ((NodeElementBinding)obj).key;
            return key == otherKey;
        }
    }

    @Override
    public final void update(NodeImpl node) {
        ModifierNodeState state = (ModifierNodeState)node;
        state.key = key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
