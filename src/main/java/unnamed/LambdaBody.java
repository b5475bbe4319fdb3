/*
 * Switches on id: only 5 is handled, by drawing its label text, and any other id throws
 * AssertionError.
 */
package unnamed;

/** Content that captures nothing; id 5 is the room-code field's label. */
public final class LambdaBody implements EffectBlock {
    final byte id;

    public LambdaBody(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 5:
                TextStyle.Text("房間代碼或網頁版連結", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 262142);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
