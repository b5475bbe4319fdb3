package unnamed;

public final class ComposerCompanion {
    /** What rememberedValue returns for a slot that holds nothing yet. */
    public static final Object EMPTY = new Object();
}
