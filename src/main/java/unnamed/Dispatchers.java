package unnamed;

/** A key that never changes. */
public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
}
