package unnamed;

/** Composable content: composes block in a group of its own key. */
public final class LambdaWrapper implements EffectBlock {
    public final int key;
    public final boolean tracked;
    public EffectBlock block;

    public LambdaWrapper(int key, boolean tracked, EffectBlock block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startReplaceableGroup(key);
        block.invoke(composer, changed);
        ((Composer) composer).endReplaceableGroup(false);
        return null;
    }
}
