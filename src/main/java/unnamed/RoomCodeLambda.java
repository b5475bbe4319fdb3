package unnamed;

/** Value-change handlers; id 1 stores the typed room code and clears the error. */
public final class RoomCodeLambda implements NodeKey {
    public final MutableState roomCode;
    public final MutableState error;
    public final byte id;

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
                error.setValue(null);
                return null;
            default:
                throw new IllegalStateException("no lambda " + id);
        }
    }
}
