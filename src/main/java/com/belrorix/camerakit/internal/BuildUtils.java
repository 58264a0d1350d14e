/*
 * Reads the app's version name and sorts it into a BuildType by looking for marker substrings.
 * getVersionName returns the name in upper case. getBuildType then matches its markers
 * case-sensitively, so it expects input in upper case.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BuildUtils {
    public static final String getVersionName(Context context) {
        try {
            // Returns null when the package lookup fails or when versionName is null. Locale.ROOT
            // keeps the upper-casing the same whatever the device locale is.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName != null) {
                String upperCased = versionName.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCased, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                return upperCased;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return null;
    }

    /**
     * The checks run in priority order DEBUG, PERF, MASTER or GOLD, ALPHA, BETA, and anything else
     * is PRODUCTION. For example, "2.1-BETA-DEBUG" gives DEBUG, because DEBUG is tested first.
     * Null or empty input also gives DEBUG. Matching is case-sensitive, so "2.1-beta" gives
     * PRODUCTION.
     */
    public static final BuildType getBuildType(String str) {
        return str != null && str.length() != 0 ?
                (containsAny(str, CollectionsKt.listOf("DEBUG")) ? BuildType.DEBUG :
                        (StringsKt.contains(str, "PERF", false) ? BuildType.PERF :
                                (containsAny(str, CollectionsKt.listOf(new String[]{"MASTER", "GOLD"})) ? BuildType.GOLD :
                                        (containsAny(str, CollectionsKt.listOf("ALPHA")) ? BuildType.ALPHA :
                                                (StringsKt.contains(str, "BETA", false) ? BuildType.BETA : BuildType.PRODUCTION)
                                        )
                                )
                        )
                ) : BuildType.DEBUG;
    }

    /**
     * Returns true at the first element of strings that occurs in sequence. It returns false for a
     * null sequence and for an empty list.
     */
    public static boolean containsAny(CharSequence sequence, List strings) {
        if (sequence == null) {
            return false;
        } else {
            Iterator iterator = strings.iterator();

            CharSequence it;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                it = (CharSequence) iterator.next();
            } while (!StringsKt.contains(sequence, it, false));

            return true;
        }
    }
}
