/*
 * The default pool runs work on a cached pool of daemon threads, and the private constructor
 * leaves DEFAULT as its only instance.
 */
package unnamed;

import java.util.concurrent.Executors;

/** The default pool. */
public final class DispatcherHolder extends DispatcherPool {
    public static final DispatcherHolder DEFAULT = new DispatcherHolder();

    private DispatcherHolder() {
        super(Executors.newCachedThreadPool(DispatcherPool::daemon));
    }
}
