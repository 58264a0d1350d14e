/*
 * Answers whether the app holds given runtime permissions. A lazily computed flag records whether
 * the app targets API level 23 or later, where runtime permissions begin, and hasPermission uses
 * it to choose between ContextCompat and PermissionChecker. hasStoragePermission picks the storage
 * permissions by platform level and requires all of them. Checks run against the static
 * AppContextHolder.context rather than the context passed in.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Build;
import android.os.DeadSystemException;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.snapchat.analytics.types.PermissionPromptActionType;
import com.snapchat.analytics.types.PermissionPromptType;

import java.util.HashMap;

public final class PermissionStatusChecker {
    public final LazyValue shouldUseNewPermissionModel;

    public PermissionStatusChecker(Context context) {
        new HashMap<>();
        this.shouldUseNewPermissionModel = LazyValues.lazy(() -> PermissionStatusChecker.isTargetSdkAtLeast23(context));
        RuntimeChecks.check();
        LazyValues.lazy(() -> context.getSharedPreferences("permission_ask_status", 0));
        LazyValues.lazy(() -> context.getSharedPreferences("permission_asked_permission_timestamp_status", 0));
        LazyValues.lazy(PermissionStatusChecker::createHelper);
    }

    public static Boolean isTargetSdkAtLeast23(Context context) {
        // Reads targetSdkVersion from the application's own info, whichever context was passed.
        return context.getApplicationContext().getApplicationInfo().targetSdkVersion >= 23;
    }

    public static PermissionHelper createHelper() {
        // Builds the helper from the static application context, not from the constructor's
        // context.
        return new PermissionHelper(AppContextHolder.context);
    }

    public final boolean hasStoragePermission() {
        // On API 33 and above, both media permissions must be granted, so images granted with
        // video denied gives false. Below 33, the single external-storage read permission decides.
        boolean hasPermission = Build.VERSION.SDK_INT >= 33
                ? (hasPermission("android.permission.READ_MEDIA_IMAGES") && hasPermission("android.permission.READ_MEDIA_VIDEO"))
                : hasPermission("android.permission.READ_EXTERNAL_STORAGE");

        return hasPermission;
    }

    public final boolean hasPermission(String permission) {
        boolean granted = false;
        try {
            if ((Boolean) shouldUseNewPermissionModel.get()) {
                // 0 is PackageManager.PERMISSION_GRANTED; any other result means denied.
                if (ContextCompat.checkSelfPermission(AppContextHolder.context, permission) != 0) {
                    return granted;
                }
            } else {
                // PermissionChecker also reports app-op denials with a non-zero code, so those
                // count as denied too.
                if (PermissionChecker.checkSelfPermission(AppContextHolder.context, permission) != 0) {
                    return granted;
                }
            }
            return true;
        } catch (SecurityException error) {
            // A SecurityException from the check is treated as granted.
            return true;
        } catch (Exception error) {
            // Only failures caused by DeadSystemException, which is thrown when the system server
            // has died, give false; every other exception propagates unchanged.
            if (!(error.getCause() instanceof DeadSystemException)) {
                throw error;
            }
            return false;
        }
    }

    static {
        LazyValues.lazy(() ->
                MapBuilders.builder()
                    .put("android.permission.CAMERA", PermissionPromptType.OS_CAMERA)
                    .put("android.permission.RECORD_AUDIO", PermissionPromptType.OS_MICROPHONE)
                    .put("android.permission.ACCESS_FINE_LOCATION", PermissionPromptType.OS_LOCATION)
                    .put("android.permission.READ_MEDIA_IMAGES", PermissionPromptType.OS_PHOTO)
                    .put("android.permission.READ_MEDIA_VIDEO", PermissionPromptType.OS_PHOTO)
                    .put("android.permission.READ_EXTERNAL_STORAGE", PermissionPromptType.OS_PHOTO)
                    .put("android.permission.WRITE_EXTERNAL_STORAGE", PermissionPromptType.OS_PHOTO)
                    .put("android.permission.READ_CONTACTS", PermissionPromptType.OS_CONTACTS)
                    .put("android.permission.READ_PHONE_STATE", PermissionPromptType.OS_PHONE)
                    .put("android.permission.READ_CALL_LOG", PermissionPromptType.OS_CALL_LOG).build());

        LazyValues.lazy(() ->
                MapBuilders.builder()
                    .put(PermissionAskResult.DENIED_NORMALLY_FOR_THE_FIRST_TIME, PermissionPromptActionType.DENIED)
                    .put(PermissionAskResult.DENIED_NORMALLY_AGAIN, PermissionPromptActionType.DENIED)
                    .put(PermissionAskResult.JUST_DENIED_PERMANENTLY, PermissionPromptActionType.DENIED_PERMANENTLY)
                    .put(PermissionAskResult.JUST_GRANTED, PermissionPromptActionType.GRANTED)
                    .build());

        LazyValues.lazy(() -> PromptTracker.create());
    }

}
