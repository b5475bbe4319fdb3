package unnamed;

/** A function of one argument. */
public interface NodeKey {
    Object invoke(Object value);
}
