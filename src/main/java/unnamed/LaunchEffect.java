/*
 * For id 0, registers the contract under key and stores the launcher in holder. It returns a
 * function that unregisters that key, so disposing the effect removes the registration.
 */
package unnamed;

/** Disposable-effect bodies; id 0 registers the launcher and returns what unregisters it. */
public final class LaunchEffect implements NodeKey {
    final ResultHolder holder;
    final ActivityResultRegistry registry;
    final String key;
    final EffectBlock contract;
    final State onResult;
    final byte id;

    public LaunchEffect(ResultHolder holder, ActivityResultRegistry registry, String key, EffectBlock contract, State onResult, byte id) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        switch (id) {
            case 0:
                // onResult is read when a result arrives, not at registration, so the newest
                // handler gets it.
                holder.launcher = registry.register(key, contract, result -> ((NodeKey) onResult.getValue()).invoke(result));
                return (SyncContext) () -> {
                    registry.unregister(key);
                    return null;
                };
            default:
                throw new AssertionError(id);
        }
    }
}
