/*
 * Holds what filter statistic polling needs: the lens core stream, schedulers, a DisposableCell to
 * release on close, and the request interval with its unit. The shorter constructor fills defaults
 * from a bit mask and then delegates.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.FilterStatistic;

import java.util.concurrent.TimeUnit;

public final class LensFilterStatisticMonitor implements FilterStatistic.Monitor {
    private final Observable2 observableLensCore;
    private final DisposableCell disposeOnClose;
    private final QualifiedSchedulers qualifiedSchedulers;
    private final long requestIntervalMillis;
    private final TimeUnit requestIntervalUnit;

    public LensFilterStatisticMonitor(Observable2 observable2, QualifiedSchedulers schedulers, DisposableCell disposables, long j, TimeUnit timeUnit, int i, AbstractMarker2 marker) {
        // Bit 8 of i replaces j with 500 and bit 16 replaces timeUnit with MILLISECONDS. For
        // example, i = 24 gives a 500 ms interval whatever j and timeUnit were passed.
        this(observable2, schedulers, disposables, (i & 8) != 0 ? 500 : j, (i & 16) != 0 ? TimeUnit.MILLISECONDS : timeUnit);
    }

    public LensFilterStatisticMonitor(Observable2 observable2, QualifiedSchedulers schedulers, DisposableCell disposables, long j, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(observable2, "observableLensCore");
        Intrinsics2.checkNotNullParameter(schedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(disposables, "disposeOnClose");
        Intrinsics2.checkNotNullParameter(timeUnit, "filterStatisticRequestIntervalTimeUnit");
        this.observableLensCore = observable2;
        this.qualifiedSchedulers = schedulers;
        this.disposeOnClose = disposables;
        this.requestIntervalMillis = j;
        this.requestIntervalUnit = timeUnit;
    }
}
