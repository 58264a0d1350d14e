package sync;

/**
 * Brings the app's local data (themes, fizzes, banners in FizzProvider) in line with the server.
 * AppSyncManager runs it, e.g. after logging out.
 */
public class SyncController {
    private static final SyncController instance = new SyncController();

    public static SyncController getInstance() {
        return instance;
    }

    public void sync() {
    }
}
