/*
 * Exposes one shared instance, built when the class loads, from a config that pairs the Timber
 * logger with a single "default" entry and an empty list.
 */
package com.belrorix.camerakit.internal;

public final class DiagnosticsClock {
    public static final DiagnosticsClock defaultSession;

    static {
        final TimberLogger timberLogger = TimberLogger.TIMBER;
        timberLogger.getClass();
        defaultSession = new DiagnosticsClock(new OperationalMetricsConfig(timberLogger, ListFactory.singletonList2("default"), EmptyList.INSTANCE));
    }

    public DiagnosticsClock(final OperationalMetricsConfig operationalMetricsConfig) {
    }
}
