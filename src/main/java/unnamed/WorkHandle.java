/*
 * Jobs form a tree: constructing with a parent registers the child, and resumeWith removes it
 * again once it completes. cancel sets the flag, recurses into each child, then interrupts the
 * thread field under the object's lock. start reports true only on its first call.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A job: cancelling it cancels its children and interrupts its running work. */
public class WorkHandle implements ContextElement, Resumable {
    final WorkHandle parent;
    final boolean supervisor;
    /**
     * Copy-on-write lets cancel iterate while children remove themselves concurrently.
     */
    final List<WorkHandle> children = new CopyOnWriteArrayList<>();
    volatile boolean started;
    volatile boolean cancelled;
    Thread thread;

    public WorkHandle(WorkHandle parent, boolean supervisor) {
        this.parent = parent;
        this.supervisor = supervisor;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public boolean start() {
        boolean wasStarted = started;
        started = true;
        return !wasStarted;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        for (WorkHandle child : children) {
            child.cancel();
        }
        synchronized (this) {
            if (thread != null) {
                thread.interrupt();
            }
        }
    }

    @Override
    public void resumeWith(Object result) {
        if (parent != null) {
            parent.children.remove(this);
        }
    }
}
