package unnamed;

/** A function of no arguments. */
public interface SyncContext {
    Object invoke();
}
