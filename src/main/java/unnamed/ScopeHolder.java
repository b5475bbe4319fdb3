/*
 * Creates a task scope from the empty context and passes it to cancel before publishing it as
 * appScope, and also exposes a shared Separator.
 */
package unnamed;

public abstract class ScopeHolder {

    public static final TaskScope appScope;
    public static final Separator SEPARATOR = new Separator((byte)28);

    static {
        TaskScope scope = ScopeFactoryKt.createScope(CoroutineDefaults.EMPTY);
        ScopeFactoryKt.cancel(scope, null);
        appScope = scope;
    }
}
