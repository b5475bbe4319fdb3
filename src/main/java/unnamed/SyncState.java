package unnamed;

import java.util.List;

/** One snapshot of the engine's state. */
public final class SyncState {
    public final boolean started;
    /** The engine is running. */
    public final boolean connected;
    /** Seconds the engine has been running. */
    public final long comparedCount;
    public final String errorMessage;
    public final String roomCode;
    public final String webUrl;
    public final String deviceName;
    public final String version;
    /** Whether error reports are sent. */
    public final boolean settingValue;
    /** The computers online in the room. */
    public final List onlinePeers;
    public final boolean relayQuota;
    public final long served;
    public final long mobileBytesToday;
    public final long mobileDataLimit;
    public final boolean mobileLimitReached;
    public final List folderNames;
    public final int totalCount;
    public final int backedUpCount;
    public final int pendingCount;
    public final long pendingBytes;

    public SyncState(boolean started, boolean connected, long comparedCount, String errorMessage, String roomCode,
            String webUrl, String deviceName, String version, boolean settingValue, List onlinePeers,
            boolean relayQuota, long served, long mobileBytesToday, long mobileDataLimit, boolean mobileLimitReached,
            List folderNames, int totalCount, int backedUpCount, int pendingCount, long pendingBytes) {
        this.started = started;
        this.connected = connected;
        this.comparedCount = comparedCount;
        this.errorMessage = errorMessage;
        this.roomCode = roomCode;
        this.webUrl = webUrl;
        this.deviceName = deviceName;
        this.version = version;
        this.settingValue = settingValue;
        this.onlinePeers = onlinePeers;
        this.relayQuota = relayQuota;
        this.served = served;
        this.mobileBytesToday = mobileBytesToday;
        this.mobileDataLimit = mobileDataLimit;
        this.mobileLimitReached = mobileLimitReached;
        this.folderNames = folderNames;
        this.totalCount = totalCount;
        this.backedUpCount = backedUpCount;
        this.pendingCount = pendingCount;
        this.pendingBytes = pendingBytes;
    }
}
