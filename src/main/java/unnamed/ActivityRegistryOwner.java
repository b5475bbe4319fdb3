/*
 * An Activity that owns an ActivityResultRegistry. After the platform handler runs, it forwards
 * every permission request result to the registry, whose launched registration gets the grants.
 */
package unnamed;

import android.app.Activity;

public class ActivityRegistryOwner extends Activity implements ActivityResultRegistryOwner {
    public final ActivityResultRegistry registry = new ActivityResultRegistry(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        registry.dispatchResult(permissions, grantResults);
    }
}
