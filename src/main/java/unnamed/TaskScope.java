package unnamed;

/** A scope with a job of its own; when remembered, it is cancelled as it is forgotten. */
public final class TaskScope implements CoroutineScope, RememberObserver {
    final ExecutionContext context;

    public TaskScope(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        ScopeFactoryKt.cancel(this, null);
    }
}
