/*
 * Maps each PermissionRequestContext to the list of Android permission strings requested for it,
 * choosing some entries by the running OS level in Build.VERSION.SDK_INT. A fixed chain of puts
 * builds the entries present on every release, then separate SDK checks add entries, or choose
 * between alternatives, for newer releases, and build produces the ConstantMap. Contexts whose
 * puts are skipped on a release have no entry at all, so the key set itself varies with the device
 * OS level. One context can list several permissions, and the same permission appears under many
 * contexts.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;

public abstract class PermissionRequirements {

   /**
    * Each call starts from a new builder, so the SDK checks run at call time and the lists are
    * created anew for every map returned.
    */
   public static ConstantMap getRequiredPermissions() {
       // Every context in this chain gets an entry on all releases. Two SDK tests point opposite
       // ways: phone-number contexts use SDK_INT > 29, live location uses < 29. So on API 29,
       // REG_PHONE_NUMBER and IN_APP_PHONE_NUMBER get only READ_PHONE_STATE while
       // LIVE_LOCATION_SHARE already gets ACCESS_BACKGROUND_LOCATION; from API 30 the phone
       // contexts add READ_PHONE_NUMBERS, and below 29 live location uses ACCESS_FINE_LOCATION.
       // CAMERA_PAGE lists CAMERA while CAMERA_PAGE_AFTER_CAMERA_PERMISSION_GRANTED lists only
       // RECORD_AUDIO, and ENHANCE_CONTACTS is the one entry asking for WRITE_CONTACTS.
       MapBuilder mapBuilder = MapBuilders.newBuilder().put(PermissionRequestContext.CAMERA_VIDEO_RECORD_START, CollectionsCompat.newArrayListOf("android.permission.RECORD_AUDIO"))
               .put(PermissionRequestContext.REG_DISPLAY_NAME, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.REG_EMAIL, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.REG_FIND_FRIENDS, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.REG_PHONE_NUMBER, Build.VERSION.SDK_INT > 29 ?
                       CollectionsCompat.newArrayListOf("android.permission.READ_PHONE_NUMBERS", "android.permission.READ_PHONE_STATE") :
                       CollectionsCompat.newArrayListOf("android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.IN_APP_FIND_FRIENDS, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.IN_APP_PHONE_NUMBER, Build.VERSION.SDK_INT > 29 ?
                       CollectionsCompat.newArrayListOf("android.permission.READ_PHONE_NUMBERS", "android.permission.READ_PHONE_STATE") :
                       CollectionsCompat.newArrayListOf("android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.SPECTACLES_PAIR_START, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.MAP_LOCATION_OVERLAY, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.SHARE_REQUEST_LOCATION, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.PROFILE_MAP, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.ODG_DRAW_GEOFENCE, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.REG_CONTACTS, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.REG_PHONE_STATE, CollectionsCompat.newArrayListOf("android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.SETTINGS_CONTACTS, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.REG_BLITZ, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.REG_BLITZ_WITH_FLASH, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG"))
               .put(PermissionRequestContext.REG_SUPER_BLITZ, CollectionsCompat.newArrayListOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.TALK_START_CALL, CollectionsCompat.newArrayListOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.TALK_RECORD_NOTE, CollectionsCompat.newArrayListOf("android.permission.RECORD_AUDIO"))
               .put(PermissionRequestContext.MAIN_APP_AFTER_CRITICAL_PERMISSIONS_GRANTED, CollectionsCompat.newArrayListOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"))
               .put(PermissionRequestContext.CAMERA_PAGE, CollectionsCompat.newArrayListOf("android.permission.CAMERA"))
               .put(PermissionRequestContext.CAMERA_PAGE_AFTER_CAMERA_PERMISSION_GRANTED, CollectionsCompat.newArrayListOf("android.permission.RECORD_AUDIO"))
               .put(PermissionRequestContext.NEW_GEO_STORY, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.FILTERS_LOCATION_CAROUSEL, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.PREVIEW_AFTER_TAKING_SNAP, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.IN_APP_EMAIL, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.REG_BITMOJI_CAMERA, CollectionsCompat.newArrayListOf("android.permission.CAMERA"))
               .put(PermissionRequestContext.LENSES_LOCATION, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.VOICE_SCAN, CollectionsCompat.newArrayListOf("android.permission.RECORD_AUDIO"))
               .put(PermissionRequestContext.REG_FLASH_CALL, CollectionsCompat.newArrayListOf("android.permission.READ_CALL_LOG"))
               .put(PermissionRequestContext.REG_FLASH_CALL_WITH_PHONE_STATE, CollectionsCompat.newArrayListOf("android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.CONTACTS_START, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS"))
               .put(PermissionRequestContext.BACKGROUND_LOCATION_PREREQUISITE, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.LIVE_LOCATION_SHARE, CollectionsCompat.newArrayListOf(((Build.VERSION.SDK_INT < 29) ? "android.permission.ACCESS_FINE_LOCATION" : "android.permission.ACCESS_BACKGROUND_LOCATION")))
               .put(PermissionRequestContext.LOGIN_PHONE_NUMBER, CollectionsCompat.newArrayListOf("android.permission.READ_PHONE_STATE"))
               .put(PermissionRequestContext.ENHANCE_CONTACTS, CollectionsCompat.newArrayListOf("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"))
               .put(PermissionRequestContext.ADS_LOCATION, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.SHARING_DRAWER_CURRENT_LOCATION, CollectionsCompat.newArrayListOf("android.permission.ACCESS_FINE_LOCATION"))
               .put(PermissionRequestContext.TALK_START_TELECOM_CALL, CollectionsCompat.newArrayListOf("android.permission.RECORD_AUDIO"));

       // TALK_BLUETOOTH is put only on API 31 and above; below 31 the map has no key for it.
       if (Build.VERSION.SDK_INT >= 31) {
           mapBuilder.put(PermissionRequestContext.TALK_BLUETOOTH, CollectionsCompat.newArrayListOf("android.permission.BLUETOOTH_CONNECT"));
       }
       // The two branches exclude each other, so MAIN_APP_START gets exactly one list: media read
       // permissions on API 33 and above, external storage write below.
       if (Build.VERSION.SDK_INT >= 33) {
           mapBuilder.put(PermissionRequestContext.MAIN_APP_START, CollectionsCompat.newArrayListOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"));
       }
       else {
           // SAVE_TO_CAMERA_ROLL is put only in this branch, so on API 33 and above that context
           // has no entry rather than an empty list.
           mapBuilder.put(PermissionRequestContext.MAIN_APP_START, CollectionsCompat.newArrayListOf("android.permission.WRITE_EXTERNAL_STORAGE"))
           .put(PermissionRequestContext.SAVE_TO_CAMERA_ROLL, CollectionsCompat.newArrayListOf("android.permission.WRITE_EXTERNAL_STORAGE"));
       }
       // A second API 33 check, separate from the one above, adds the four notification contexts
       // and NEARBY_WIFI_DEVICES; all five keys are absent on older releases.
       if (Build.VERSION.SDK_INT >= 33) {
           mapBuilder.put(PermissionRequestContext.REG_NOTIFICATION, CollectionsCompat.newArrayListOf("android.permission.POST_NOTIFICATIONS"));
           mapBuilder.put(PermissionRequestContext.MAIN_APP_AFTER_CRITICAL_PERMISSIONS_NOTIFICATION, CollectionsCompat.newArrayListOf("android.permission.POST_NOTIFICATIONS"));
           mapBuilder.put(PermissionRequestContext.MAIN_APP_NOTIFICATION, CollectionsCompat.newArrayListOf("android.permission.POST_NOTIFICATIONS"));
           mapBuilder.put(PermissionRequestContext.BILLBOARD_NOTIFICATION_ENABLE, CollectionsCompat.newArrayListOf("android.permission.POST_NOTIFICATIONS"));
           mapBuilder.put(PermissionRequestContext.NEARBY_WIFI_DEVICES, CollectionsCompat.newArrayListOf("android.permission.NEARBY_WIFI_DEVICES"));
       }
       // Example of the result: API 31 and 32 get TALK_BLUETOOTH with the storage-write entries;
       // API 33 and above get TALK_BLUETOOTH, the media-read entry and the five notification and
       // Wi-Fi entries, but no SAVE_TO_CAMERA_ROLL.
       return mapBuilder.build();
   }
}
