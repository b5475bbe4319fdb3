/*
 * Abstract source of a Value; subclasses decide what getValue returns.
 */
package unnamed;

public abstract class ValueBase {
    public abstract Value getValue();
}
