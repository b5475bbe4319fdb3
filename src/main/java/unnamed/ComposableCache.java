/*
 * Two static LambdaWrapper slots, each null until assigned.
 */
package unnamed;

public final class ComposableCache {
    public static LambdaWrapper roomCodeLabel;
    public static LambdaWrapper joinButtonContent;
}
