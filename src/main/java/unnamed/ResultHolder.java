package unnamed;

/** Holds the launcher that the registry returned. */
public final class ResultHolder {
    public NodeKey launcher;
}
