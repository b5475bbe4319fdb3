/*
 * Anything that exposes an ExecutionContext; launch reads its job and dispatcher from it.
 */
package unnamed;

public interface CoroutineScope {
    ExecutionContext getContext();
}
