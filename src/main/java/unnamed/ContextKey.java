package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.foldersync.MainActivity;

import foldersync.Foldersync;

/** Functions of one argument over the activity; id 21 takes a permission result and hands the saved backup settings to the engine again, so that newly granted access is used. */
public final class ContextKey implements NodeKey {
    final MainActivity activity;
    final byte id;

    public ContextKey(MainActivity activity, byte id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 21:
                SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
                Foldersync.setBackup(settings.getBoolean("backup", false), settings.getBoolean("others", true));
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
