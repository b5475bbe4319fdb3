/*
 * Mutable holder for one EffectBlock, read and written through its public field.
 */
package unnamed;

public final class ScopeInvalidation {
    public EffectBlock block;
}
