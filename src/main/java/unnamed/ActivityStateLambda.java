/*
 * Each invoke builds a fresh copy carrying the given completion and runs its body at once, so one
 * instance can be started many times. With id 9 it opens the sync manager for the activity before
 * querying the engine, stores the answer in the state and returns null as a finished result.
 */
package unnamed;

import app.foldersync.MainActivity;

import foldersync.Foldersync;

/** Suspend blocks over the activity and a state; id 9 asks the engine for a newer version's link. */
public final class ActivityStateLambda extends BaseContinuation implements EffectBlock {
    final MainActivity activity;
    final State state;
    final byte id;

    public ActivityStateLambda(MainActivity activity, State state, Resumable completion, byte id) {
        super(completion);
        this.activity = activity;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ActivityStateLambda(activity, state, (Resumable) completion, id).invokeSuspend(null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (id) {
            case 9:
                SyncManager.INSTANCE.ensureOpen(activity);
                ((MutableState) state).setValue(Foldersync.newerVersion());
                return null;
            default:
                // Ids other than 9 throw an AssertionError carrying the id.
                throw new AssertionError(id);
        }
    }
}
