package unnamed;

/** Runs work somewhere. */
public abstract class BaseDispatcher implements ContextElement {
    public abstract void dispatch(Runnable work);
}
