/*
 * Marker type handed to slot-writer operations; it declares no methods.
 */
package unnamed;

public interface RememberTracker {
}
