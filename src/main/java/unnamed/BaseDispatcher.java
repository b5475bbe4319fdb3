/*
 * An abstract context element whose dispatch decides where a Runnable runs.
 */
package unnamed;

public abstract class BaseDispatcher implements ContextElement {
    public abstract void dispatch(Runnable work);
}
