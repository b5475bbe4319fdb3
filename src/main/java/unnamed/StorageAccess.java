/*
 * Three grades of access, from Full through Partial to None.
 */
package unnamed;

public enum StorageAccess {
    Full,
    Partial,
    None
}
