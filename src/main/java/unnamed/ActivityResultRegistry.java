package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps one registration per key; a result goes to the callback of the key launched last. */
public final class ActivityResultRegistry {
    final Activity activity;
    final HashMap<String, NodeKey> callbacks = new HashMap<>();
    String launchedKey;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public NodeKey register(String key, EffectBlock contract, NodeKey callback) {
        callbacks.put(key, callback);
        return input -> {
            launchedKey = key;
            return contract.invoke(activity, input);
        };
    }

    public void unregister(String key) {
        callbacks.remove(key);
    }

    /** Hands the launched callback a map of each permission to whether it was granted. */
    public void dispatchResult(String[] permissions, int[] grantResults) {
        NodeKey callback = callbacks.get(launchedKey);
        if (callback != null) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            callback.invoke(granted);
        }
    }
}
