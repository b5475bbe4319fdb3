package unnamed;

/** Content that shows one text: id 0 a button's label, id 1 the chosen limit. */
public final class TextLambda implements EffectBlock {
    final String text;
    final byte id;

    public TextLambda(String text, byte id) {
        this.text = text;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 0:
            case 1:
                TextStyle.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 262142);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
