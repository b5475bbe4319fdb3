package unnamed;

/** A node that a modifier element creates and updates. */
public class NodeImpl {
}
