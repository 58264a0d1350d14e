/*
 * Builds an ApplicationInfo2 from the explicit arguments, the calling app's manifest meta-data
 * and, for one key, the device's secure settings. The package's PackageInfo is looked up once, and
 * each manifest key is read from applicationInfo.metaData, with blank strings treated as absent.
 * The API token is required: when it is missing, an IllegalStateException is thrown before
 * anything else is read. The remote-service strings come from the manifest only. Six switch values
 * are looked up in additionalConfiguration first, then in the manifest, and each is reduced to a
 * boolean by SignatureVerifier.verifySignature.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ManifestConfigReader {
    public static ApplicationInfo2 loadConfig(Context context, String apiToken, Map additionalConfiguration) {
        // Only the map is checked here; a null context fails at getPackageName, while apiToken may
        // be null.
        Intrinsics.checkNotNullParameter(additionalConfiguration, "additionalConfiguration");
        String package_name = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(package_name, "");
        // A blank package name is treated as absent, which skips the package lookup entirely.
        if (StringsKt.isBlank(package_name)) {
            package_name = null;
        }
        PackageInfo info;
        if (package_name != null) {
            try {
                // 128 is PackageManager.GET_META_DATA. Without it, applicationInfo.metaData would
                // be empty and every manifest key would read as absent.
                info = context.getPackageManager().getPackageInfo(package_name, 128);
            } catch (PackageManager.NameNotFoundException unused_ex) {
                // An unknown package leaves info null. Every manifest lookup then yields null, and
                // the version code becomes -1.
                info = null;
            }
        } else {
            info = null;
        }

        ApplicationInfo app_info;
        if (info != null) {
            app_info = info.applicationInfo;
        } else {
            app_info = null;
        }

        // An explicitly passed token wins over the manifest meta-data.
        String api_token;
        if (apiToken == null) {
            BaseBundle bundle;
            // Reached only when no token was passed; it reads the api.token meta-data key and
            // drops blank values.
            if (app_info == null || (bundle = app_info.metaData) == null
                    || (api_token = bundle.getString("com.belrorix.camerakit.api.token")) == null
                    || StringsKt.isBlank(api_token)) {
                api_token = null;
            }
            if (api_token == null) {
                api_token = apiToken;
            }
        } else {
            api_token = apiToken;
        }

        // A token passed explicitly is used even when blank, so apiToken "  " ends here without
        // the manifest being read.
        if (api_token == null || StringsKt.isBlank(api_token)) {
            StringBuilder stringBuilder0 = new StringBuilder();
            stringBuilder0.append("CameraKit API token is missing, please provide it either via ");
            stringBuilder0.append("Session.Builder#apiToken method or add ");
            stringBuilder0.append("it to the manifest meta-data as: <meta-data android:name=\"");
            stringBuilder0.append("com.belrorix.camerakit.api.token");
            stringBuilder0.append("\" android:value=\"your-api-token-here\" />");
            throw new IllegalStateException(stringBuilder0.toString());
        }

        BaseBundle gateway_bundle;
        String gateway;
        // Gateway, authority, access token and route tag are read only from the manifest; the map
        // is not consulted for them.
        if (app_info == null || (gateway_bundle = app_info.metaData) == null
                || (gateway = gateway_bundle.getString("com.belrorix.camerakit.remote.service.gateway")) == null
                || StringsKt.isBlank(gateway)) {
            gateway = null;
        }

        BaseBundle authority_bundle;
        String authority;
        if (app_info == null || (authority_bundle = app_info.metaData) == null
                || (authority = authority_bundle.getString("com.belrorix.camerakit.remote.service.authority")) == null
                || StringsKt.isBlank(authority)) {
            authority = null;
        }

        BaseBundle access_token_bundle;
        String remote_service_access_token;
        if (app_info == null || (access_token_bundle = app_info.metaData) == null
                || (remote_service_access_token = access_token_bundle.getString("com.belrorix.camerakit.remote.access.token")) == null
                || StringsKt.isBlank(remote_service_access_token)) {
            remote_service_access_token = null;
        }

        BaseBundle route_tag_bundle;
        String route_tag;
        if (app_info == null || (route_tag_bundle = app_info.metaData) == null
                || (route_tag = route_tag_bundle.getString("com.belrorix.camerakit.remote.route.tag")) == null
                || StringsKt.isBlank(route_tag)) {
            route_tag = null;
        }

        // A value present in the map is used as given, even when blank; only manifest values are
        // blank-checked. A non-String map value throws ClassCastException at the cast.
        String legal_prompt = (String) additionalConfiguration.get("com.belrorix.camerakit.legal.prompt.bypass");
        if (legal_prompt == null) {
            if (app_info != null) {
                BaseBundle bundle1 = app_info.metaData;
                if (bundle1 != null) {
                    legal_prompt = bundle1.getString("com.belrorix.camerakit.legal.prompt.bypass");
                    if (legal_prompt == null || StringsKt.isBlank(legal_prompt)) {
                        legal_prompt = null;
                    }
                } else {
                    legal_prompt = null;
                }
            } else {
                legal_prompt = null;
            }
        }

        String watermark = (String) additionalConfiguration.get("com.belrorix.camerakit.watermark.bypass");
        if (watermark == null) {
            if (app_info != null) {
                BaseBundle bundle2 = app_info.metaData;
                if (bundle2 != null) {
                    watermark = bundle2.getString("com.belrorix.camerakit.watermark.bypass");
                    if (watermark == null || StringsKt.isBlank(watermark)) {
                        watermark = null;
                    }
                } else {
                    watermark = null;
                }
            } else {
                watermark = null;
            }
        }

        // Falls back to the secure settings when neither the map nor the manifest have a value.
        String diagnostics_enable_bypass = (String) additionalConfiguration.get("com.belrorix.camerakit.diagnostics.enable");
        if (diagnostics_enable_bypass == null) {
            BaseBundle bundle3;
            if (app_info != null && (bundle3 = app_info.metaData) != null) {
                // Unlike the other keys, a manifest value here is not blank-checked, so a blank
                // manifest value is kept and the secure settings are not read.
                diagnostics_enable_bypass = bundle3.getString("com.belrorix.camerakit.diagnostics.enable");
            } else {
                diagnostics_enable_bypass = null;
            }
            if (diagnostics_enable_bypass == null) {
                // Settings.Secure.getString returns null when the key is not set, which leaves the
                // value absent.
                diagnostics_enable_bypass = Settings.Secure.getString(context.getContentResolver(), "com.belrorix.camerakit.diagnostics.enable");
                if (diagnostics_enable_bypass == null || StringsKt.isBlank(diagnostics_enable_bypass)) {
                    diagnostics_enable_bypass = null;
                }
            }
        }

        String cpa_restriction = (String) additionalConfiguration.get("com.belrorix.camerakit.cpa.restriction.force");
        if (cpa_restriction == null) {
            if (app_info != null) {
                BaseBundle bundle4 = app_info.metaData;
                if (bundle4 != null) {
                    cpa_restriction = bundle4.getString("com.belrorix.camerakit.cpa.restriction.force");
                    if (cpa_restriction == null || StringsKt.isBlank(cpa_restriction)) {
                        cpa_restriction = null;
                    }
                } else {
                    cpa_restriction = null;
                }
            } else {
                cpa_restriction = null;
            }
        }

        String transport_security_bypass = (String) additionalConfiguration.get("com.belrorix.camerakit.remote.service.transport.security.bypass");
        if (transport_security_bypass == null) {
            if (app_info != null) {
                BaseBundle bundle5 = app_info.metaData;
                if (bundle5 != null) {
                    transport_security_bypass = bundle5.getString("com.belrorix.camerakit.remote.service.transport.security.bypass");
                    if (transport_security_bypass == null || StringsKt.isBlank(transport_security_bypass)) {
                        transport_security_bypass = null;
                    }
                } else {
                    transport_security_bypass = null;
                }
            } else {
                transport_security_bypass = null;
            }
        }

        String vendor_id_force = (String) additionalConfiguration.get("com.belrorix.camerakit.app.vendor.id.force");
        if (vendor_id_force == null) {
            if (app_info != null) {
                BaseBundle bundle6 = app_info.metaData;
                if (bundle6 != null) {
                    vendor_id_force = bundle6.getString("com.belrorix.camerakit.app.vendor.id.force");
                    if (vendor_id_force == null || StringsKt.isBlank(vendor_id_force)) {
                        vendor_id_force = null;
                    }
                } else {
                    vendor_id_force = null;
                }
            } else {
                vendor_id_force = null;
            }
        }

        // version_name is null when no PackageInfo could be loaded.
        String version_name = info != null ? info.versionName : null;

        // From API level 28, getLongVersionCode gives the full 64-bit code; older devices widen
        // the int versionCode. Both give null without PackageInfo.
        Long version_code = Build.VERSION.SDK_INT >= 28 ? (info == null ? ((Long) null) : Long.valueOf(info.getLongVersionCode())) : (info == null ? null : Long.valueOf(((long) info.versionCode)));
        long version_code_value = version_code != null ? version_code.longValue() : -1L;

        // 2 is ApplicationInfo.FLAG_DEBUGGABLE; the result is false when no application info is
        // available.
        boolean debuggable = app_info != null && (app_info.flags & 2) != 0;
        // Each switch value is checked together with the token and its own key name. Only the
        // boolean outcome is kept, so the raw strings never reach ApplicationInfo2.
        boolean legal_prompt_bypass = SignatureVerifier.verifySignature(legal_prompt, api_token, "com.belrorix.camerakit.legal.prompt.bypass");
        boolean watermark_bypass = SignatureVerifier.verifySignature(watermark, api_token, "com.belrorix.camerakit.watermark.bypass");
        boolean has_diagnostics_enable_bypass = SignatureVerifier.verifySignature(diagnostics_enable_bypass, api_token, "com.belrorix.camerakit.diagnostics.enable");
        boolean cpa_restriction_bypass = SignatureVerifier.verifySignature(cpa_restriction, api_token, "com.belrorix.camerakit.cpa.restriction.force");
        boolean is_transport_security_bypass = SignatureVerifier.verifySignature(transport_security_bypass, api_token, "com.belrorix.camerakit.remote.service.transport.security.bypass");
        // Argument order: token, package, version name, version code, debuggable, the four remote
        // strings, then the six booleans. The last boolean, for the vendor id key, is computed
        // inline.
        return new ApplicationInfo2(api_token, package_name, version_name, version_code_value, debuggable, gateway, authority, remote_service_access_token, route_tag, legal_prompt_bypass, watermark_bypass, has_diagnostics_enable_bypass, cpa_restriction_bypass, is_transport_security_bypass, SignatureVerifier.verifySignature(vendor_id_force, api_token, "com.belrorix.camerakit.app.vendor.id.force"));
    }
}
