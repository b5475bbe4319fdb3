/*
 * One shared value that marks the bold font weight.
 */
package unnamed;

public final class FontWeights {
    public static final FontWeights bold = new FontWeights();
}
