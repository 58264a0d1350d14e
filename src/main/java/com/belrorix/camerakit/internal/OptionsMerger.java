/*
 * Merges remote settings with local options into a SessionConfiguration. Options can force primary
 * and tertiary on and disable secondary; for example, remote secondary true with disableSecondary
 * true gives false.
 */
package com.belrorix.camerakit.internal;

public final class OptionsMerger extends Lambda2 implements Function3 {
    public final ApplicationInfo2 options;

    public OptionsMerger(ApplicationInfo2 options) {
        super(1);
        this.options = options;
    }

    @Override
    public final Object apply(Object remoteSettings) {
        RemoteSettings remotesettings = (RemoteSettings) remoteSettings;
        return new SessionConfiguration(
            remotesettings.isPrimaryEnabled() || options.forcePrimary,
            remotesettings.isSecondaryEnabled() && !options.disableSecondary,
            remotesettings.isTertiaryEnabled() || options.forceTertiary
        );
    }
}
