package unnamed;

/** A function of two arguments: composable content as (composer, changed), suspend blocks as (scope, completion). */
public interface EffectBlock {
    Object invoke(Object first, Object second);
}
