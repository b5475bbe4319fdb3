/*
 * Empty base type returned by ValueBase.getValue.
 */
package unnamed;

public class Value {
}
