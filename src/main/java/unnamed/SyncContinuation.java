/*
 * Wraps a SyncContext as a suspend block: invoke makes a fresh continuation bound to the given
 * completion and runs it at once, so the work's return value comes back directly.
 */
package unnamed;

/** Suspend blocks over a function; id 0 runs it. */
public final class SyncContinuation extends BaseContinuation implements EffectBlock {
    final SyncContext work;
    final byte id;

    public SyncContinuation(SyncContext work, Resumable completion, byte id) {
        super(completion);
        this.work = work;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance per call keeps each launch's completion separate.
        return new SyncContinuation(work, (Resumable) completion, id).invokeSuspend(null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (id) {
            case 0:
                return work.invoke();
            default:
                throw new AssertionError(id);
        }
    }
}
