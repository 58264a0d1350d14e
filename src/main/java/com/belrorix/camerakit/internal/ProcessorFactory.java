/*
 * Scheduler that connects media processors to a fresh set of input data sources. Each connection
 * builds content-resolver, file and network sources that share one stream state and one permission
 * checker. It bundles them with the factory-wide callback handler and executor, passes the bundle
 * to the processor and returns the Closeable the processor gives back. The context is held weakly,
 * so connecting after it has been collected throws IllegalStateException.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import app.media.picker.MediaPicker;
import picker.ScheduledTask;
import app.media.picker.Scheduler;

public final class ProcessorFactory implements Scheduler {

    /**
     * The weak reference keeps this factory from holding the Context alive.
     */
    public final WeakReference contextRef;

    public final Disposable3 executor;

    public final ConcurrentHashMap connections;

    public final CallbackHandler callbackHandler;

    public ProcessorFactory(Context context, ExecutorService executorService) {
        NullChecks2.checkNotNullParameter(context, "context");
        NullChecks2.checkNotNullParameter(executorService, "executorService");
        this.contextRef = new WeakReference<>(context);
        this.executor = new Disposable3(executorService);
        this.connections = new ConcurrentHashMap<>();
        // The handler receives this factory, and it is created after the other fields are
        // assigned.
        this.callbackHandler = new CallbackHandler(this);
    }

    public final Closeable connectProcessor(MediaPicker processor) {
        NullChecks2.checkNotNullParameter(processor, "processor");
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            throw new IllegalStateException("Unexpected null reference to the provided Context");
        }
        // Each connection gets its own state, starting false, and all three sources share it
        // through one GetStream.
        BooleanState state = new BooleanState(Boolean.FALSE);
        GetStream stream = new GetStream(state);
        new Initializer();
        ObjectMapperFactory.init();
        PermissionStatusChecker permissionChecker = new PermissionStatusChecker(context);
        ContentResolverDataSource contentSource = new ContentResolverDataSource(context, stream, permissionChecker);
        FileDataSource fileSource = new FileDataSource(context, stream, permissionChecker);
        NetworkDataSource networkSource = new NetworkDataSource(context, stream, permissionChecker);
        CallbackHandler handler = this.callbackHandler;
        Disposable3 executor = this.executor;
        return processor.connectInput(new ByteBufferContainer(contentSource, fileSource, networkSource, handler, executor));
    }

    @Override
    public final Closeable connect(ScheduledTask task) {
        // Tasks that are not MediaPicker instances fail here with ClassCastException.
        return connectProcessor((MediaPicker) task);
    }
}
