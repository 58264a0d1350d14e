/*
 * Keeps a format pattern and formats with Locale.ROOT, so the output does not depend on the device
 * locale.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class PatternBuilder {
    public String logger = null;
    public Boolean resourceType = null;

    public static String format(String str, Object[] objArr) {
        return String.format(Locale.ROOT, str, objArr);
    }

    public final PatternBuilder setPattern(String str) {
        // formatting once makes an invalid pattern fail early
        String.format(Locale.ROOT, str, new Object[]{0});
        this.logger = str;
        return this;
    }
}
