/*
 * A marker interface with no members; ActivityRegistryOwner implements it.
 */
package unnamed;

public interface ActivityResultRegistryOwner {
}
