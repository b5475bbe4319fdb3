/*
 * Dispatches on id at each invoke. Id 3 composes the text 加入 with default styling into the given
 * composer, and any other id throws.
 */
package unnamed;

/** Content that captures nothing; id 3 is the join button's label. */
public final class ComposableFactory implements EffectBlock {
    final byte id;

    public ComposableFactory(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 3:
                TextStyle.Text("加入", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 262142);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
