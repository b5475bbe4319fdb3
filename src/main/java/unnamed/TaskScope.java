/*
 * A scope over a fixed context that also watches remembering: being remembered does nothing, and
 * being forgotten cancels the context's WorkHandle and, through it, its child jobs.
 */
package unnamed;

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
