/*
 * A context element that handles an exception raised within a given execution context, and may
 * itself throw.
 */
package unnamed;

public interface ExceptionHandler extends ContextElement {

    void handle(ExecutionContext context, Throwable exception) throws Throwable;
}
