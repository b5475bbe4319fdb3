/*
 * Runs dispatched work on an executor service; SHARED has its own cached thread pool whose threads
 * come from daemon. limitedTo wraps a pool in an IoDispatcher that queues work beyond a set
 * parallelism.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DispatcherPool extends BaseDispatcher {
    public static final DispatcherPool SHARED = new DispatcherPool(Executors.newCachedThreadPool(DispatcherPool::daemon));

    final ExecutorService executor;

    DispatcherPool(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Daemon threads do not keep the JVM from exiting while they sit idle in the pool.
     */
    static Thread daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public void dispatch(Runnable work) {
        executor.execute(work);
    }

    /** A view of this pool that runs at most parallelism pieces of work at once. */
    public IoDispatcher limitedTo(int parallelism) {
        return new IoDispatcher(this, parallelism);
    }
}
