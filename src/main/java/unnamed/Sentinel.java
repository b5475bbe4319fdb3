/*
 * The id doubles as the request code, so onRequestPermissionsResult receives 15; input must be a
 * String array or the cast fails.
 */
package unnamed;

import android.app.Activity;

/** Activity-result contracts; id 15 requests several permissions. */
public final class Sentinel implements EffectBlock {
    final byte id;

    public Sentinel(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object activity, Object input) {
        switch (id) {
            case 15:
                ((Activity) activity).requestPermissions((String[]) input, 15);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
