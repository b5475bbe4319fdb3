/*
 * Robolectric tests that drive the backup screen through the activity and the engine's static
 * calls. They set preferences, app-op modes, permission answers, network capabilities and the SDK
 * level, click views by tag or label, and wait for the screen text, where tagged views appear
 * after a bracketed tag. details composes BackupDetails alone from a hand-made SyncState, so
 * status lines can be checked without the engine. Restarts with
 * controller.pause().stop().destroy() followed by start() show what survives a new activity.
 */
package app.foldersync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import foldersync.Foldersync;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BackupScreens;
import unnamed.Composer;
import unnamed.NoneValue;
import unnamed.SyncContext;
import unnamed.SyncState;

public class BackupTest extends Screen {
    /**
     * The three media permissions asked for together at the default SDK level; at SDK 33 only the
     * first two are asked.
     */
    static final String IMAGES = "android.permission.READ_MEDIA_IMAGES";
    static final String VIDEO = "android.permission.READ_MEDIA_VIDEO";
    static final String SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
    /**
     * The notice shown while photo and video access is missing; tests wait for it to appear or
     * vanish.
     */
    static final String NO_MEDIA = "需要存取相片和影片的權限才能備份。";
    /**
     * The app stores the setting rows in this file, as the first test asserts, and tests preset
     * keys here before start.
     */
    final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);

    /**
     * The tagged view must implement Checkable, as the Switch widgets do.
     */
    boolean checked(String tag) {
        return ((Checkable) view(tag)).isChecked();
    }

    /** Checks what was asked for, then grants those in granted. */
    void answer(String[] asked, String... granted) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The last request must match asked in both content and order.
        assertArrayEquals(asked, request.requestedPermissions);
        shadowOf(activity).grantPermissions(granted);
        // Each asked permission reports its real check result after the grant, so those left out
        // of granted arrive as denied.
        int[] results = new int[asked.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(asked[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, asked, results);
    }

    @Test
    public void settingRowsAreSavedHandedToTheEngineAndShownAgain() {
        joinRoom();
        Foldersync.setBackup(false, true);
        start();
        click("backup");
        click("others");
        click("mobileData");
        // Polls until the rows show the clicks: backup and mobileData on, others off.
        await(() -> checked("backup") && !checked("others") && checked("mobileData"));
        assertTrue(settings.getBoolean("backup", false) && !settings.getBoolean("others", true) && settings.getBoolean("mobileData", false));
        // Once backup is on, the engine's state text carries a folders key.
        assertTrue(Foldersync.state().contains("\"folders\""));
        // A new activity shows the same three values, so they are restored rather than reset.
        controller.pause().stop().destroy();
        start();
        assertTrue(checked("backup") && !checked("others") && checked("mobileData"));
    }

    @Test
    public void missingAccessCardsAskForItAndTheAnswerReachesTheEngine() {
        settings.edit().putBoolean("backup", true).commit();
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Denying all-files access through app ops keeps its settings card visible until the mode
        // is set to allowed at the end.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "app.foldersync", AppOpsManager.MODE_ERRORED);
        joinRoom();
        start();
        assertTrue(screen().contains(NO_MEDIA));
        click("允許存取");
        // Clearing the engine's backup flags first makes the next folders check depend on the
        // permission answer.
        Foldersync.setBackup(false, false);
        // Granting only the user-selected permission gives partial access and shows its notice.
        answer(new String[] {IMAGES, VIDEO, SELECTED}, SELECTED);
        assertTrue(Foldersync.state().contains("\"folders\""));
        await(() -> screen().contains("只允許存取部分相片和影片，其他的不會備份。"));
        click("允許存取");
        // A full grant clears the photo and video notices and brings up the media-location
        // request.
        answer(new String[] {IMAGES, VIDEO, SELECTED}, IMAGES, VIDEO);
        await(() -> !screen().contains("相片和影片，") && screen().contains("需要存取相片位置的權限"));
        click("允許存取");
        answer(new String[] {"android.permission.ACCESS_MEDIA_LOCATION"}, "android.permission.ACCESS_MEDIA_LOCATION");
        await(() -> !screen().contains("允許存取"));
        // The settings button opens the all-files-access screen; allowing the mode afterwards
        // removes the button without any permission result.
        click("開啟設定");
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "app.foldersync", AppOpsManager.MODE_ALLOWED);
        await(() -> !screen().contains("開啟設定"));
    }

    @Test
    public void mediaAccessFollowsTheSdkLevel() {
        settings.edit().putBoolean("backup", true).commit();
        joinRoom();
        try {
            // SDK 33 has no user-selected permission, so only images and video are asked, and
            // granting SELECTED alone still leaves media missing.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
            start();
            click("允許存取");
            answer(new String[] {IMAGES, VIDEO}, SELECTED);
            await(() -> screen().contains(NO_MEDIA));
            // Below 33, the single legacy storage permission is asked instead.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
            click("允許存取");
            answer(new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, "android.permission.READ_EXTERNAL_STORAGE");
            await(() -> !screen().contains(NO_MEDIA));
        } finally {
            // Restored in finally so later tests run at SDK 35 even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void mobileDataLimitMenuSetsTheEnginesDailyLimit() {
        settings.edit().putBoolean("mobileData", true).commit();
        joinRoom();
        start();
        // Before any choice is made, the limit menu shows unlimited.
        assertTrue(screen().contains("今天用了 0 B 行動數據，每天最多\n[mobile-data-limit] \n不限\n房間代碼"));
        click("mobile-data-limit");
        // The opened menu lists 100 MB, 500 MB, 1 GB, 5 GB and unlimited.
        assertTrue(screen().contains("不限\n100 MB\n500 MB\n1 GB\n5 GB\n不限\n"));
        click("1 GB");
        await(() -> screen().contains("[mobile-data-limit] \n1 GB\n房間代碼"));
        // A limit set on the engine side shows up too: 200,000,000 bytes reads as 200 MB, so
        // labels use decimal megabytes.
        Foldersync.setMobileDataLimit(200_000_000L);
        await(() -> screen().contains("[mobile-data-limit] \n200 MB\n"));
    }

    /**
     * Replaces the active network's capabilities with only the given ones, so tests can switch
     * internet and unmetered access separately.
     */
    void network(int... capabilities) {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities network = ShadowNetworkCapabilities.newInstance();
        for (int capability : capabilities) {
            shadowOf(network).addCapability(capability);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
    }

    @Test
    public void progressCountsTheFilesAsTheyAreCopied() throws Exception {
        joinRoom();
        start();
        assertNull(view("progress"));
        // Two files of 10 and 20 bytes give 2 pending, totalling 30 B.
        media("DCIM/a.jpg", 10);
        media("Pictures/b.png", 20);
        await(() -> screen().contains("[progress] 已備份 0 / 2 個\n還有 2 個（30 B）等待備份\n"));
        File computer = Files.createTempDirectory("computer").toFile();
        // Copying completes once the computer directory property points at a real folder.
        System.setProperty("foldersync.computer", computer.getPath());
        await(() -> screen().contains("[progress] 已備份 2 / 2 個\n[status]"));
        assertEquals(20, new File(computer, "Pictures/b.png").length());
        // The bar is the second child of the progress row; 2 of 2 copied gives 1000, so it counts
        // in thousandths.
        assertEquals(1000, ((ProgressBar) ((LinearLayout) view("progress").getParent()).getChildAt(1)).getProgress());
    }

    LinearLayout details(boolean running, long runningFor, String error, List peers, int pending, boolean overLimit, SyncContext refresh) {
        // Fixed at 2 files with 2 - pending backed up; relayQuota is true only when a refresh
        // callback is given.
        SyncState state = new SyncState(true, running, runningFor, error, "R", "", "", "", true, peers, refresh != null, 0, 0, 0, overLimit, NoneValue.EMPTY, 2, 2 - pending, pending, 0);
        LinearLayout root = new LinearLayout(activity);
        Composer composition = new Composer(root);
        composition.compose((composer, changed) -> {
            BackupScreens.BackupDetails(activity, state, refresh, (Composer) composer, 0);
            return null;
        });
        // The root is returned after the composition is detached, holding the views from that one
        // pass.
        composition.onDetached();
        return root;
    }

    String status(boolean running, long runningFor, List peers, int pending, boolean overLimit) {
        return dump(details(running, runningFor, "", peers, pending, overLimit, null));
    }

    @Test
    public void statusFollowsTheNetworkTheMobileDataSettingAndTheEngine() {
        start();
        List peers = List.of("pc");
        // The test's starting network lacks the internet capability, so the status reports no
        // connection.
        assertTrue(status(true, 0, peers, 0, false).endsWith("[status] 沒有網路連線\n"));
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Internet without unmetered access, while mobile data is off, means waiting for Wi-Fi.
        assertTrue(status(true, 0, peers, 0, false).endsWith("[status] 等待 Wi-Fi（或在下面允許使用行動數據）\n"));
        settings.edit().putBoolean("mobileData", true).commit();
        // With mobile data allowed, a reached daily limit waits for Wi-Fi again, and an empty peer
        // list waits for the computer.
        assertTrue(status(true, 0, peers, 0, true).endsWith("[status] 今天的行動數據上限已用完，等待 Wi-Fi\n"));
        assertTrue(status(true, 0, NoneValue.EMPTY, 0, false).endsWith("[status] 等待電腦上線\n"));
        settings.edit().putBoolean("mobileData", false).commit();
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // On an unmetered network a pending file means backing up; with nothing pending, a
        // runningFor of 20 still compares and 21 reports everything backed up.
        assertTrue(status(true, 50, peers, 1, false).contains("[status] 正在備份…\n"));
        assertTrue(status(true, 20, peers, 0, false).endsWith("[status] 正在和電腦比對…\n"));
        assertTrue(status(true, 21, peers, 0, false).endsWith("[status] 全部都已備份\n"));
        // A stopped engine shows no status line at all.
        assertFalse(status(false, 0, peers, 0, false).contains("[status]"));
        String[] refreshed = {null};
        LinearLayout root = details(true, 0, "disk full", peers, 0, false, () -> refreshed[0] = "yes");
        assertEquals(0xFFB3261E, ((TextView) find(root, "disk full")).getCurrentTextColor());
        ((LinearLayout) find(root, "重新整理").getParent()).performClick();
        assertEquals("yes", refreshed[0]);
    }

    @Test
    public void updateBannerOpensTheNewerVersionsLink() {
        start();
        assertNull(view("newer"));
        // After these properties are set and the activity restarts, the newer-version banner
        // appears.
        System.setProperty("foldersync.latest", "0.8.0");
        System.setProperty("foldersync.latestUrl", "http://localhost/app.apk");
        controller.pause().stop().destroy();
        start();
        await(() -> view("newer") != null);
        click("下載新版本");
        // The download button opens the link with ACTION_VIEW.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/app.apk", intent.getDataString());
    }
}
