package unnamed;

public final class StringResources {
    public static Object stringResource(Object[] inputs, int saverKey, SyncContext init, Composer composer, int changed) {
        composer.startReplaceableGroup(saverKey);
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup(false);
        return value;
    }
}
