/*
 * A Surface over a SurfaceTexture that, on release, notifies its owner by posting message 2 to the
 * owner's handler.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ManagedSurface extends Surface {
    public static int instanceCount;
    public static boolean debugEnabled;
    public final SurfaceOwner owner;
    public final boolean ownsTexture;
    public boolean released;

    public ManagedSurface(SurfaceOwner owner, SurfaceTexture texture, boolean ownsTexture) {
        super(texture);
        this.owner = owner;
        this.ownsTexture = ownsTexture;
    }

    @Override
    public final void release() {
        super.release();
        // Locking on the owner and checking released means the notification is posted once per
        // surface, though super.release still runs on every call.
        synchronized (this.owner) {
            if (!this.released) {
                SurfaceOwner surfaceOwner = this.owner;
                surfaceOwner.handler.getClass();
                surfaceOwner.handler.sendEmptyMessage(2);
                this.released = true;
            }
        }
    }
}
