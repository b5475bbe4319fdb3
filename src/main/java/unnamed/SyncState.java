/*
 * Immutable snapshot the backup screens draw from; every field is set once in the constructor, and
 * the test builds one by hand to drive BackupDetails.
 */
package unnamed;

import java.util.List;

public final class SyncState {
    public final boolean started;
    public final boolean running;
    /**
     * The test shows its effect: with nothing pending, a value of 20 still reads as comparing with
     * the computer, while 21 reads as all backed up.
     */
    public final long runningFor;
    /**
     * A message such as disk full is drawn in the theme's error color.
     */
    public final String errorMessage;
    public final String roomCode;
    public final String webUrl;
    public final String deviceName;
    public final String version;
    public final boolean errorReports;
    /**
     * An empty list makes the status wait for the computer to come online.
     */
    public final List onlinePeers;
    public final boolean relayQuota;
    public final long served;
    public final long mobileBytesToday;
    public final long mobileDataLimit;
    public final boolean mobileLimitReached;
    public final List folderNames;
    /**
     * The test sets backedUpCount to total minus pending; for example, 2 files with 1 pending
     * gives 1 backed up.
     */
    public final int totalCount;
    public final int backedUpCount;
    public final int pendingCount;
    public final long pendingBytes;

    public SyncState(boolean started, boolean running, long runningFor, String errorMessage, String roomCode,
            String webUrl, String deviceName, String version, boolean errorReports, List onlinePeers,
            boolean relayQuota, long served, long mobileBytesToday, long mobileDataLimit, boolean mobileLimitReached,
            List folderNames, int totalCount, int backedUpCount, int pendingCount, long pendingBytes) {
        this.started = started;
        this.running = running;
        this.runningFor = runningFor;
        this.errorMessage = errorMessage;
        this.roomCode = roomCode;
        this.webUrl = webUrl;
        this.deviceName = deviceName;
        this.version = version;
        this.errorReports = errorReports;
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
