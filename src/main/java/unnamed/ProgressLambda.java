/*
 * For id 22, returns the backed-up count over the total count as a float; any other id throws
 * AssertionError.
 */
package unnamed;

/** Functions over a state; id 22 is the backed-up fraction. */
public final class ProgressLambda implements SyncContext {
    final SyncState state;
    final byte id;

    public ProgressLambda(SyncState state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 22:
                // The cast makes this float division: 3 of 4 gives 0.75, and a zero total gives
                // NaN or infinity.
                return (float) state.backedUpCount / state.totalCount;
            default:
                throw new AssertionError(id);
        }
    }
}
