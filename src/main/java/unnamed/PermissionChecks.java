/*
 * Reports whether the app holds all-files access for the primary external storage directory.
 */
package unnamed;

import android.app.Activity;
import android.os.Environment;

public final class PermissionChecks {
    public static boolean hasFullAccess(Activity activity) {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }
}
