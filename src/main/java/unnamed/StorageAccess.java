package unnamed;

/** How much of the phone's photos and videos the app may read. */
public enum StorageAccess {
    Full,
    Partial,
    None
}
