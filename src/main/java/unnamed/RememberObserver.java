/*
 * Lifecycle callbacks: onRemembered runs when an object is kept, and onForgotten runs when it is
 * dropped.
 */
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
