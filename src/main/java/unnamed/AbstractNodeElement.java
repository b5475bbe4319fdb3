package unnamed;

/** A modifier element that creates its node and updates it on later passes. */
public abstract class AbstractNodeElement {
    public abstract NodeImpl create();

    public abstract void update(NodeImpl node);
}
