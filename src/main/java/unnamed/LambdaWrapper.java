/*
 * Runs a composable block inside a replaceable group keyed by key, so the block's content sits
 * under that key on every composition.
 */
package unnamed;

public final class LambdaWrapper implements EffectBlock {
    final int key;
    public EffectBlock block;

    public LambdaWrapper(int key, boolean tracked, EffectBlock block) {
        this.key = key;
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
