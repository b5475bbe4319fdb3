package unnamed;

import java.util.concurrent.Executors;

/** The default pool, one thread a core (two at least). */
public final class DispatcherHolder extends DispatcherPool {
    public static final DispatcherHolder DEFAULT = new DispatcherHolder();

    private DispatcherHolder() {
        super(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), DispatcherPool::daemon));
    }
}
