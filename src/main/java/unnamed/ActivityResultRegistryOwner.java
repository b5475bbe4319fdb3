package unnamed;

/** A context that owns an ActivityResultRegistry. */
public interface ActivityResultRegistryOwner {
}
