/*
 * invoke binds a fresh copy to the given completion and runs its body at once on the calling
 * thread, so it returns only after the loop ends. The completion doubles as the work handle whose
 * cancellation the loop polls.
 */
package unnamed;

import app.foldersync.MainActivity;

/** The screen's load effect: holds the engine and publishes its state every second until cancelled. */
public final class EffectLambda extends BaseContinuation implements EffectBlock {
    final MainActivity activity;
    final MutableState state;
    final ResultCounter refreshCount;

    public EffectLambda(MainActivity activity, MutableState state, ResultCounter refreshCount, Resumable completion) {
        super(completion);
        this.activity = activity;
        this.state = state;
        this.refreshCount = refreshCount;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new EffectLambda(activity, state, refreshCount, (Resumable) completion).invokeSuspend(null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Paired with release in finally, so the engine is released on cancellation, on
        // interruption or when a fetch fails.
        SyncManager.INSTANCE.acquire(activity);
        try {
            // completion must be a WorkHandle, or this cast throws ClassCastException.
            while (!((WorkHandle) completion).isCancelled()) {
                state.setValue(SyncManager.fetchState());
                refreshCount.setIntValue(refreshCount.getIntValue() + 1);
                Thread.sleep(1000);
            }
        } catch (InterruptedException cancelled) {
            // cancel() interrupts the wait
        } finally {
            SyncManager.INSTANCE.release();
        }
        return null;
    }
}
