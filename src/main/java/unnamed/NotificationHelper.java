/*
 * Holds the system NotificationManager, obtained from the activity by the "notification" service
 * name when constructed.
 */
package unnamed;

import android.app.NotificationManager;

import app.foldersync.MainActivity;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(MainActivity activity) {
        this.notificationManager = (NotificationManager)activity.getSystemService("notification");
    }
}
