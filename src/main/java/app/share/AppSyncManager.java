/*
 * Eagerly created singleton whose sync() simply delegates to SyncController's shared instance.
 */
package app.share;

import sync.SyncController;

public class AppSyncManager {

    private static AppSyncManager instance = new AppSyncManager();

    private AppSyncManager() {
    }

    public static AppSyncManager getInstance() {
        return instance;
    }

    public void sync() {
        SyncController.getInstance().sync();
    }

}
