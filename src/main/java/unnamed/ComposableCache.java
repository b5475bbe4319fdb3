package unnamed;

/** Composable content that captures nothing, built once. */
public final class ComposableCache {
    public static LambdaWrapper roomCodeLabel;
    public static LambdaWrapper joinButtonContent;
}
