package unnamed;

import android.app.Activity;
import android.os.Environment;

public final class PermissionChecks {
    /** Whether the app has all-files access. */
    public static boolean hasFullAccess(Activity activity) {
        return Environment.isExternalStorageManager();
    }
}
