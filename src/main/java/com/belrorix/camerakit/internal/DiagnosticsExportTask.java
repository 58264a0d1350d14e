/*
 * Emitter setup that starts a diagnostics export for a named byte payload. configure casts the
 * emitter to DisposableEmitter and calls DiagnosticsExporter.export with the context, the name and
 * an ExportCallback that holds the sink and the data. The returned closeable is wrapped and stored
 * on the sink through DisposableUtil.set.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;

import com.belrorix.camerakit.diagnostics.DiagnosticsExportActivity;

public final class DiagnosticsExportTask implements IntentFilterConfigurer {
    
    public DiagnosticsExportTask(final Context context, final String name, final byte[] data) {
        super();
        this.context = context;
        this.name = name;
        this.data = data;
    }

    public final Context context;
    public final String name;
    public final byte[] data;

    @Override
    public final void configure(final Emitter emitter) throws IntentFilter.MalformedMimeTypeException {
        // The value is not used; the read only touches the activity class.
        int initToken = DiagnosticsExportActivity.initToken;
        // Any emitter that is not a DisposableEmitter fails here with ClassCastException.
        DisposableEmitter sink = (DisposableEmitter) emitter;
        DisposableUtil.set(sink, CloseableDisposable.wrap(DiagnosticsExporter.export(context, name, new ExportCallback(context, sink, data))));
    }
}
