package unnamed;

/** A value compared by identity. */
public class Value {
}
