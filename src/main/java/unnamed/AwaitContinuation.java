/*
 * Holds the saved state of a suspended call (result, label, channel, job and started flag), and on
 * resume hands itself back to CoroutineSuspendedKt.execute to continue the call.
 */
package unnamed;

public final class AwaitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public MessageChannel flow;
    public WorkHandle job;
    public boolean started;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the resumed call is recognized
        label |= Integer.MIN_VALUE;
        return CoroutineSuspendedKt.execute(this, null, null, false);
    }

    public AwaitContinuation(Resumable completion) {
        super(completion);
    }
}
