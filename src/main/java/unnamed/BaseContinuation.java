package unnamed;

/** A suspend block's state: resuming runs invokeSuspend and hands a finished result to completion. */
public abstract class BaseContinuation implements Resumable {
    public final Resumable completion;

    public BaseContinuation(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != CoroutineSuspendedKt.SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
