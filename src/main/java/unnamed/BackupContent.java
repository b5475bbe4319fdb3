/*
 * Composes the backup settings block each time it is invoked. Each of three switch rows reads its
 * MutableState, and a toggle goes through saver, which sets the state, writes it to the "settings"
 * preferences and pushes it to the engine. While a switch is on, card adds a prompt only if access
 * is still absent; a prompt either requests permissions through launcher or opens the system
 * all-files-access screen. Every conditional piece sits in a replaceable group keyed 1 or 0, so
 * the composer's positions stay aligned whether or not it shows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.foldersync.MainActivity;

import foldersync.Foldersync;

/** The backup section: its three settings, the cards that ask for missing access, and the mobile-data limit. */
public final class BackupContent implements EffectBlock {
    final MainActivity activity;
    final ResultCallback launcher;
    final MainActivity context;
    /**
     * Anything but Full makes the media card show while backup is on; Partial also changes its
     * wording.
     */
    final StorageAccess access;
    /**
     * When false, the location permission card shows under the backup switch.
     */
    final boolean mediaLocation;
    final SyncState state;
    /**
     * When false, the all-files-access card shows under the second switch.
     */
    final boolean fullAccess;
    final MutableState backup;
    final MutableState others;
    final MutableState mobileData;

    public BackupContent(MainActivity activity, ResultCallback launcher, MainActivity context, StorageAccess access, boolean mediaLocation, SyncState state, boolean fullAccess, MutableState backup, MutableState others, MutableState mobileData) {
        this.activity = activity;
        this.launcher = launcher;
        this.context = context;
        this.access = access;
        this.mediaLocation = mediaLocation;
        this.state = state;
        this.fullAccess = fullAccess;
        this.backup = backup;
        this.others = others;
        this.mobileData = mobileData;
    }

    /** The permissions that reading photos and videos takes at this SDK level. */
    static String[] mediaPermissions() {
        // Before API 33 a single storage permission covers media, and API 33 splits it into images
        // and video. From API 34 the user-selected permission is requested as well.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return new String[] {"android.permission.READ_EXTERNAL_STORAGE"};
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
    }

    /** Saves the setting under key, shows it and tells the engine. */
    NodeKey saver(String key, MutableState setting) {
        return value -> {
            setting.setValue(value);
            // Written to the same "settings" file and key names that ContextKey reads "backup" and
            // "others" from when a permission result arrives.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(key, (Boolean) value).apply();
            // An identity check picks the engine call: only the mobile-data saver calls
            // setMobileData. The other two savers both send the pair of backup flags read from
            // their states.
            if (setting == mobileData) {
                Foldersync.setMobileData((Boolean) value);
            } else {
                Foldersync.setBackup((Boolean) backup.getValue(), (Boolean) others.getValue());
            }
            return null;
        };
    }

    /** A MessageCard while shown; its button runs action. */
    static void card(Composer c, boolean shown, String message, String button, Runnable action) {
        // The key follows visibility, so when a card appears or vanishes, start finds a key
        // mismatch and replaces the group, forgetting its old slots instead of reusing them.
        c.startReplaceableGroup(shown ? 1 : 0);
        if (shown) {
            BackupScreens.MessageCard(message, button, () -> {
                action.run();
                return null;
            }, c, 0);
        }
        c.endReplaceableGroup(false);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Read once at the top, so every row and card in this pass sees the same three values.
        boolean backupOn = (Boolean) backup.getValue();
        boolean othersOn = (Boolean) others.getValue();
        boolean mobileOn = (Boolean) mobileData.getValue();
        BackupScreens.SettingRow("備份相片和影片", backupOn, "backup", saver("backup", backup), c, 0);
        String media = access == StorageAccess.Partial ? "只允許存取部分相片和影片，其他的不會備份。" : "需要存取相片和影片的權限才能備份。";
        // For example, with backup on and Partial access, the card shows the partial-access
        // message and its button requests mediaPermissions() for the running SDK.
        card(c, backupOn && access != StorageAccess.Full, media, "允許存取", () -> launcher.launch(mediaPermissions()));
        // Shown independently of the media card: it depends only on backup being on and location
        // access being absent.
        card(c, backupOn && !mediaLocation, "需要存取相片位置的權限，備份才會保留拍攝地點。", "允許存取",
                () -> launcher.launch(new String[] {"android.permission.ACCESS_MEDIA_LOCATION"}));
        BackupScreens.SettingRow("也備份下載和文件資料夾", othersOn, "others", saver("others", others), c, 0);
        // This access is switched on from a system settings screen. That screen is opened for this
        // app's package through startActivity rather than through launcher.
        card(c, othersOn && !fullAccess, "需要「所有檔案存取權」才能備份下載和文件資料夾。", "開啟設定",
                () -> activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()))));
        BackupScreens.SettingRow("允許使用行動數據", mobileOn, "mobileData", saver("mobileData", mobileData), c, 0);
        // Uses the same keyed-group pattern as card, applied to the mobile-data section.
        c.startReplaceableGroup(mobileOn ? 1 : 0);
        if (mobileOn) {
            BackupScreens.MobileDataSection(activity, state, c, 0);
        }
        c.endReplaceableGroup(false);
        return null;
    }
}
