/*
 * Builder that gathers a context, schedulers, consumers and a preview ViewStub, then assembles a
 * CameraSession through CameraKitComponent. The setters write to the shared options holder.
 * withContext and buildSession fill the AppState fields that the component constructor reads.
 * build() wraps buildSession(), sending a failure to the error consumer if one was set and
 * rethrowing it otherwise. buildSession loads manifest config when applicationInfo is DEFAULT,
 * chains an RxJava error handler on the first build in the process, reports build latency, and
 * lets an extension registry substitute the returned session.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import app.media.picker.CameraSession;
import app.media.picker.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects options through setters. build() casts this to AppState, so only that
 * subclass can actually build.
 */
public abstract class SessionBuilder implements CameraSession.Builder {
    /**
     * Passed with properties to ManifestConfigReader.loadConfig when applicationInfo is DEFAULT;
     * may be null.
     */
    public String appName;
    /**
     * Must be assigned before buildSession runs; the DEFAULT value triggers a manifest load that
     * replaces it.
     */
    public ApplicationInfo2 applicationInfo;
    public Context context;
    /**
     * Extra properties handed to the manifest reader, kept in insertion order.
     */
    public final LinkedHashMap properties;
    /**
     * Filled by the setters; buildSession hands it to the component inside an AtomicReference.
     */
    public final ViewStubHolder options;

    public SessionBuilder() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        properties = linkedHashMap;
        ViewStubHolder viewStubHolder = new ViewStubHolder();
        options = viewStubHolder;
    }

    /**
     * Body of the supplier installed in withContext; returns the ReleaseManager it captured.
     */
    public static final ReleaseManager withContext$lambda$0(ReleaseManager $this_run) {
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        return $this_run;
    }

    /**
     * Adapts the chained Function1 handler to RxJava's Consumer shape.
     */
    public static final void buildSession$lambda$1(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    @Override
    public CameraSession build() {
        CameraSession session;
        try {
            session = buildSession();
        } catch (Exception exception) {
            // A custom error handler turns a failed build into a no-op session
            Consumer errorHandler = options.onRetry;
            // An EmptyConsumer counts as no handler, so the original exception is rethrown.
            boolean custom = !(errorHandler instanceof EmptyConsumer);
            Unit handled = null;
            if (!custom) {
                errorHandler = null;
            }
            if (errorHandler != null) {
                errorHandler.accept(exception);
                handled = Unit.INSTANCE;
            }
            if (handled == null) {
                throw exception;
            }
            // Once the handler has run, the caller gets the shared NullSession instead of an
            // exception.
            session = NullSession.INSTANCE;
        }
        return session;
    }

    public final CameraSession buildSession() {
        ClockSource clock = ClockSource.INSTANCE;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Start of the latency measurement, in milliseconds.
        long startTime = clock.now(unit);
        ApplicationInfo2 applicationInfo = this.applicationInfo;
        // An unset applicationInfo throws Kotlin's UninitializedPropertyAccessException; the throw
        // null below is never reached.
        if (applicationInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationInfo");
            throw null;
        }
        // Only the DEFAULT info loads from the manifest, which also needs context, so withContext
        // must be called before build in that case.
        if (Intrinsics.areEqual(applicationInfo, ApplicationInfo2.DEFAULT)) {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ApplicationInfo2 loaded = ManifestConfigReader.loadConfig(context, appName, properties);
            this.applicationInfo = loaded;
            // The cast throws ClassCastException for any subclass other than AppState.
            AppState builder = (AppState) this;
            builder.sessionOwner = loaded;
            String apiToken = loaded.apiToken;
            TokenProvider tokenProvider;
            // A non-blank token becomes a StaticTokenProvider tagged APPLICATION; a null or blank
            // token falls back to NoTokenProvider.
            if (apiToken != null && !StringsKt.isBlank(apiToken)) {
                tokenProvider = new StaticTokenProvider(loaded.apiToken, TokenOrigin.APPLICATION);
            } else {
                tokenProvider = NoTokenProvider.INSTANCE;
            }
            // The token provider is stored in the field named scheduler, which requireSet later
            // checks as a TokenProvider.
            builder.scheduler = tokenProvider;
        }
        AtomicReference reference = new AtomicReference<>(options);
        AppState builder = (AppState) this;
        builder.pendingResult = reference;
        // Any build after the first one in this process is a warm start
        boolean warmStart = DefaultSession.initialized.getAndSet(true);
        if (!warmStart) {
            // Runs only on the cold start, so later builds don't wrap the handler again;
            // ChainedErrorHandler receives the handler that was in place before.
            io.reactivex.rxjava3.functions.Consumer previousHandler = RxJavaPlugins.getErrorHandler();
            Function1 chainedHandler = new ChainedErrorHandler(previousHandler);
            RxJavaPlugins.setErrorHandler(error -> buildSession$lambda$1(chainedHandler, error));
        }
        // Each of these must be set before constructing. registry is not checked.
        BuilderChecks.requireSet(builder.context2, Context.class);
        BuilderChecks.requireSet(builder.config, ReleaseManager.class);
        BuilderChecks.requireSet(builder.sessionOwner, ApplicationInfo2.class);
        BuilderChecks.requireSet(builder.lensRepository, LibraryInfo.class);
        BuilderChecks.requireSet(builder.scheduler, TokenProvider.class);
        BuilderChecks.requireSet(builder.pendingResult, AtomicReference.class);
        BuilderChecks.requireSet(builder.extensions, Set.class);
        DefaultSession session = new CameraKitComponent(builder.context2, builder.registry, builder.config,
                builder.sessionOwner, builder.lensRepository, builder.scheduler, builder.pendingResult,
                builder.extensions).createSession();
        CameraSession result = session;
        // Converting milliseconds to milliseconds leaves the value unchanged; a start of 1000 and
        // an end of 1250 give a latency of 250 ms.
        long now = unit.convert(System.currentTimeMillis(), unit);
        long latency = now - startTime;
        String startType;
        if (warmStart) {
            startType = "warm";
        } else {
            startType = "cold";
        }
        // Reports session_build_latency with the measured time and a start_type dimension of warm
        // or cold.
        session.getEventSource().publish(new TimerMetric(now, latency, "session_build_latency").withDimension("start_type", startType));
        // The created session is treated as a CameraKitComponent to reach its logger and extension
        // registry.
        CameraKitComponent component = (CameraKitComponent) result;
        LogSink logger = (LogSink) component.loggerProvider.get();
        // Logging is skipped when the logger is LogSinks.NONE; otherwise it logs a line such as
        // Session [cold] built in 250ms at INFO.
        if (!Intrinsics.areEqual(LogSinks.NONE, logger)) {
            String message = "Session [" + startType + "] built in " + latency + "ms";
            Intrinsics.checkNotNullParameter(message, "message");
            logger.log(new LogEntry2(LogLevel.INFO, "DefaultSession", message, now));
        }
        Extension.Registry registry = component.getExtensionRegistry();
        if (registry != null) {
            // The key is the Kotlin class string of CameraSession with the no-reflection suffix
            // removed and every $ turned into a dot.
            Extension.Point point = registry.extend(result,
                    Reflection.getOrCreateKotlinClass(CameraSession.class).toString().replace(" (Kotlin reflection is not available)", "").replace("$",
                    "."), null);
            if (point != null) {
                // Adds the extension point, as a disposable, to the session's closeables.
                session.getCloseables().add(Disposable.fromAutoCloseable(point));
                CameraSession value = (CameraSession) point.getValue();
                // A null value keeps the built session; otherwise the extension's session is
                // returned in its place.
                if (value != null) {
                    result = value;
                }
            }
        }
        return result;
    }

    /**
     * Sets both context fields and a ReleaseManager for the build type derived from the app's
     * version name. It also replaces the static ReleaseManager.instanceSupplier, so the latest
     * call decides what that supplier returns.
     */
    public final SessionBuilder withContext(Context context) {
        this.context = context;
        AppState builder = (AppState) this;
        builder.context2 = context;
        ReleaseManager releaseManager = new ReleaseManager(BuildUtils.getBuildType(BuildUtils.getVersionName(context)));
        ReleaseManager.instanceSupplier = () -> withContext$lambda$0(releaseManager);
        builder.config = releaseManager;
        return this;
    }

    @Override
    public CameraSession.Builder setPreview(ViewStub viewStub, boolean disable) {
        Intrinsics.checkNotNullParameter(viewStub, "viewStub");
        // A ViewStub without a parent fails here with IllegalStateException instead of at build
        // time.
        if (viewStub.getParent() == null) {
            throw new IllegalStateException(("Expected ViewStub [" + viewStub + "] to have a non-null parent view!").toString());
        } else {
            options.viewStub = viewStub;
            options.preview = disable;
            return this;
        }
    }

    @Override
    public CameraSession.Builder setConsumer(Consumer withBuilder) {
        Intrinsics.checkNotNullParameter(withBuilder, "withBuilder");
        options.onEvent = withBuilder;
        return this;
    }

    @Override
    public CameraSession.Builder setErrorConsumer(Consumer errorHandler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        // build() reads this consumer as the error handler for a failed buildSession.
        options.onRetry = errorHandler;
        return this;
    }

    @Override
    public CameraSession.Builder setErrorScheduler(Scheduler value) {
        // Each scheduler setter rejects null, stores the value in its matching options field and
        // returns this for chaining.
        Intrinsics.checkNotNullParameter(value, "value");
        options.errorScheduler = value;
        return this;
    }

    @Override
    public CameraSession.Builder setCallbackScheduler(Scheduler value) {
        Intrinsics.checkNotNullParameter(value, "value");
        options.callbackScheduler = value;
        return this;
    }

    @Override
    public CameraSession.Builder setInputScheduler(Scheduler value) {
        Intrinsics.checkNotNullParameter(value, "value");
        options.inputScheduler = value;
        return this;
    }

    @Override
    public CameraSession.Builder setLoaderScheduler(Scheduler value) {
        Intrinsics.checkNotNullParameter(value, "value");
        options.loaderScheduler = value;
        return this;
    }

    @Override
    public CameraSession.Builder setOutputScheduler(Scheduler value) {
        Intrinsics.checkNotNullParameter(value, "value");
        options.outputScheduler = value;
        return this;
    }

    @Override
    public CameraSession.Builder setSubscribeScheduler(Scheduler value) {
        Intrinsics.checkNotNullParameter(value, "value");
        options.subscribeScheduler = value;
        return this;
    }
}
