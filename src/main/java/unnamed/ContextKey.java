package unnamed;

import android.content.SharedPreferences;

import app.foldersync.MainActivity;

import foldersync.Foldersync;

/** Functions of one argument over the activity; id 21 takes a permission result. */
public final class ContextKey implements NodeKey {
    public final MainActivity activity;
    public final byte id;

    public ContextKey(MainActivity activity, byte id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 21:
                // Hands the saved backup settings to the engine again, so newly granted access is used.
                SharedPreferences settings = activity.getSharedPreferences("settings", 0);
                Foldersync.setBackup(settings.getBoolean("backup", false), settings.getBoolean("others", true));
                return null;
            default:
                throw new IllegalStateException("no lambda " + id);
        }
    }
}
