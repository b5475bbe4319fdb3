package unnamed;

import java.util.UUID;

/** Small functions of no argument; id 1 makes a new launcher key. */
public final class Separator implements SyncContext {
    final byte id;

    public Separator(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                return UUID.randomUUID().toString();
            default:
                throw new AssertionError(id);
        }
    }
}
