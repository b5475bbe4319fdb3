package unnamed;

/** Handlers over a scope and a state; id 17 refreshes: fetches the engine's state on the scope and publishes it. */
public final class ScopeLambda implements SyncContext {
    final CoroutineScope scope;
    final MutableState state;
    final byte id;

    public ScopeLambda(CoroutineScope scope, MutableState state, byte id) {
        this.scope = scope;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 17:
                SyncContext fetch = () -> {
                    state.setValue(SyncManager.fetchState());
                    return null;
                };
                CoroutineLauncherKt.launch(scope, null, null, new SyncContinuation(fetch, null, (byte) 0), 3);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
