package unnamed;

/** The restart scope of a group: block composes the group again. */
public final class ScopeInvalidation {
    public EffectBlock block;
}
