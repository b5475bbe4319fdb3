/*
 * Caps how much work runs at once on a pool: work is queued, and at most limit drain loops run,
 * each taking work until the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class IoDispatcher extends BaseDispatcher {
    final BaseDispatcher pool;
    final int limit;
    final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    int running;

    public IoDispatcher(BaseDispatcher pool, int limit) {
        this.pool = pool;
        this.limit = limit;
    }

    @Override
    public void dispatch(Runnable work) {
        synchronized (this) {
            queue.add(work);
            // A drain loop that is already running will pick this work up; with a limit of 0,
            // nothing ever runs.
            if (running >= limit) {
                return;
            }
            running++;
        }
        pool.dispatch(this::drain);
    }

    void drain() {
        while (true) {
            Runnable work;
            synchronized (this) {
                work = queue.poll();
                if (work == null) {
                    // This is decremented under the same lock as the empty poll, so a later
                    // dispatch starts a new loop and no work is left stranded.
                    running--;
                    return;
                }
            }
            work.run();
        }
    }
}
