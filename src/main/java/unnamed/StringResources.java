/*
 * Remembers one value per call site: inside a replaceable group keyed by groupKey, init runs only
 * while the slot is EMPTY, and later passes return the stored value.
 */
package unnamed;

public final class StringResources {
    public static Object rememberSaveable(Object[] inputs, int groupKey, SyncContext init, Composer composer, int changed) {
        composer.startReplaceableGroup(groupKey);
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup(false);
        return value;
    }
}
