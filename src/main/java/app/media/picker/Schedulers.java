/*
 * Turns a Context and an ExecutorService into a Scheduler by building a ProcessorFactory from
 * them.
 */
package app.media.picker;

import android.content.Context;

import com.belrorix.camerakit.internal.ProcessorFactory;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public abstract class Schedulers {
    /**
     * @return a {@link Scheduler} backed by the given {@link ExecutorService}.
     */
    public static final Scheduler createScheduler(Context context, ExecutorService executorService){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        // Builds a new instance on every call; nothing is cached or shared between calls.
        return new ProcessorFactory(context, executorService);
    }
}
