/*
 * Marker type for the applier handed to slot-writer operations; it declares no methods.
 */
package unnamed;

public interface TreeApplier {
}
