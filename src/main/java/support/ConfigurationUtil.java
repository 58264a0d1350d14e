/*
 * Sets fontWeightAdjustment on a Configuration in place; the caller must then apply that
 * configuration for it to take effect.
 */
package support;

import android.content.res.Configuration;

public abstract class ConfigurationUtil {

    public static void setFontWeightAdjustment(Configuration configuration, int fontWeightAdjustment) {
        configuration.fontWeightAdjustment = fontWeightAdjustment;
    }
}
