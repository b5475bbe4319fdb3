/*
 * For id 4, composes MessageCard again with the captured message, button text and click handler,
 * passing flags with its lowest bit set; any other id throws AssertionError.
 */
package unnamed;

/** Restart blocks; id 4 composes MessageCard again. */
public final class MessageLambda implements EffectBlock {
    final String message;
    final String buttonText;
    final SyncContext onClick;
    final int flags;
    final byte id;

    public MessageLambda(String message, String buttonText, SyncContext onClick, int flags, byte id) {
        this.message = message;
        this.buttonText = buttonText;
        this.onClick = onClick;
        this.flags = flags;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 4:
                BackupScreens.MessageCard(message, buttonText, onClick, (Composer) composer, flags | 1);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
