package app.media.picker;

import android.content.Context;

import com.belrorix.camerakit.internal.bn7;
import com.belrorix.camerakit.internal.tr6;

import java.util.concurrent.ExecutorService;

public abstract class Schedulers {
    /**
     * @return a {@link Scheduler} backed by the given {@link ExecutorService}.
     */
    public static final Scheduler createScheduler(Context context, ExecutorService executorService){
        tr6.h(context, "context");
        tr6.h(executorService, "executorService");
        // Each call returns a new scheduler tied to the given context and executor service.
        return new bn7(context, executorService);
    }
}
