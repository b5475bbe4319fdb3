package unnamed;

/** Small handlers over a boolean state: id 3 sets it, id 4 clears it. */
public final class StateLambda implements SyncContext {
    final MutableState state;
    final byte id;

    public StateLambda(MutableState state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 3:
                state.setValue(true);
                return null;
            case 4:
                state.setValue(false);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
