/*
 * Composes the details section. It first checks the active network and the mobile-data setting to
 * decide whether backup may run now. It passes that flag with the state to the backup progress
 * view, then shows the relay-quota card, whose button calls refresh.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.foldersync.MainActivity;

/** The details section: backup progress and status, and the relay-quota card. */
public final class DetailsLambda implements EffectBlock {
    final SyncState state;
    final MainActivity activity;
    final SyncContext refresh;

    public DetailsLambda(SyncState state, MainActivity activity, SyncContext refresh) {
        this.state = state;
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // With no active network the capabilities are null, so internet is false and so is the
        // backup flag below.
        boolean internet = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean unmetered = internet && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        boolean mobileData = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("mobileData", false);
        // && binds tighter than ||, so the flag is internet and (unmetered, or mobile data allowed
        // with its limit not reached); e.g. metered with mobileData on and no limit reached gives
        // true.
        BackupScreens.BackupProgress(activity, state, internet && (unmetered || mobileData && !state.mobileLimitReached), c, 0);
        BackupContent.card(c, state.relayQuota, "中繼流量已用完，要等電腦能直接連線才會繼續備份。", "重新整理", () -> refresh.invoke());
        return null;
    }
}
