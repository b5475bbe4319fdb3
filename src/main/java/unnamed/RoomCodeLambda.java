/*
 * Picks its behaviour from the id byte given at construction, so one class can serve several
 * callbacks; an unknown id throws AssertionError.
 */
package unnamed;

/** Value-change handlers; id 1 stores the typed room code and clears the error. */
public final class RoomCodeLambda implements NodeKey {
    final MutableState roomCode;
    final MutableState error;
    final byte id;

    public RoomCodeLambda(MutableState roomCode, MutableState error, byte id) {
        this.roomCode = roomCode;
        this.error = error;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 1:
                roomCode.setValue(value);
                // Clearing the error on each edit hides an old message as soon as the user types.
                error.setValue(null);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
