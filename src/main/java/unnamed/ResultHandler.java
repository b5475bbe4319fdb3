/*
 * Stores the disposer that the effect returns when it is handed this handler; a null result means
 * nothing runs on forget.
 */
package unnamed;

/** Runs the effect when remembered, and its disposer when forgotten. */
public final class ResultHandler implements RememberObserver {
    final NodeKey effect;
    SyncContext onDispose;

    public ResultHandler(NodeKey effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (SyncContext) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.invoke();
            // Clearing it makes a second onForgotten do nothing.
            onDispose = null;
        }
    }
}
