/*
 * Log tag that includes the current process id, fixed when the class loads.
 */
package com.belrorix.camerakit.internal;

import android.os.Process;

public abstract class LeaserConstants {
   public static final String TAG = "DiskLruCacheLeaser:" + Process.myPid();
}
