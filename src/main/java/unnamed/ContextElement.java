package unnamed;

/** One element of an ExecutionContext: a job, a dispatcher or an exception handler. */
public interface ContextElement {
}
