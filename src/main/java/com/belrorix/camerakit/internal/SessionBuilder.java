package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects options through setters. build() casts this to DefaultSessionBuilder, so only that
 * subclass can actually build.
 */
public abstract class SessionBuilder implements CameraKitApi.CameraSession.Builder {
    public String appName;
    public ApplicationInfo2 applicationInfo;
    public Context context;
    public final LinkedHashMap properties;
    public final ViewStubHolder options;

    public SessionBuilder() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        properties = linkedHashMap;
        ViewStubHolder viewStubHolder = new ViewStubHolder();
        options = viewStubHolder;
    }

    /**
     * Always returns its argument. It backs the process-wide ReleaseManager supplier set in
     * withContext.
     */
    public static final ReleaseManager withContext$lambda$0(ReleaseManager $this_run) {
        NullChecks2.checkNotNullParameter($this_run, "$this_run");
        return $this_run;
    }

    public static final void buildSession$lambda$1(ExtensionRegistryProvider $tmp0, Object o) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    @Override
    public CameraKitApi.CameraSession build() {
        CameraKitApi.CameraSession session;
        try {
            session = buildSession();
        } catch (Exception exception) {
            // A custom error handler turns a failed build into a no-op session
            Consumer errorHandler = options.onRetry;
            // DefaultErrorHandler counts as having no handler, so the exception is rethrown. Any
            // other consumer receives the exception, and build() returns NullSession.INSTANCE.
            boolean custom = !(errorHandler instanceof DefaultErrorHandler);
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
            session = NullSession.INSTANCE;
        }
        return session;
    }

    /**
     * applicationInfo must be set. When it equals ApplicationInfo2.DEFAULT, withContext must also
     * have run, or an uninitialized-property exception is thrown.
     */
    public final CameraKitApi.CameraSession buildSession() {
        ClockSource clock = ClockSource.INSTANCE;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long startTime = clock.now(unit);
        ApplicationInfo2 applicationInfo = this.applicationInfo;
        if (applicationInfo == null) {
            NullChecks2.throwUninitializedPropertyAccessException("applicationInfo");
            throw null;
        }
        // DEFAULT means the config is read through the context. The loaded info replaces the
        // field, so a later build on this builder skips loading.
        if (NullChecks2.areEqual(applicationInfo, ApplicationInfo2.DEFAULT)) {
            Context context = this.context;
            if (context == null) {
                NullChecks2.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ApplicationInfo2 loaded = ManifestConfigReader.loadConfig(context, appName, properties);
            this.applicationInfo = loaded;
            DefaultSessionBuilder builder = (DefaultSessionBuilder) this;
            builder.boundApplicationInfo = loaded;
            String apiToken = loaded.apiToken;
            TokenProvider tokenProvider;
            // A null or blank token gives NoTokenProvider rather than a provider that holds an
            // empty token.
            if (apiToken != null && !StringOps.isBlank(apiToken)) {
                tokenProvider = new StaticTokenProvider(loaded.apiToken, TokenOrigin.APPLICATION);
            } else {
                tokenProvider = NoTokenProvider.INSTANCE;
            }
            builder.boundTokenProvider = tokenProvider;
        }
        // Each build gets a new reference to the same options object, so setter calls made after
        // build still reach it.
        AtomicReference reference = new AtomicReference<>(options);
        DefaultSessionBuilder builder = (DefaultSessionBuilder) this;
        builder.boundOptions = reference;
        // Any build after the first one in this process is a warm start
        boolean warmStart = DefaultSession.initialized.getAndSet(true);
        if (!warmStart) {
            // Only the first build in the process wraps the global error handler, so repeated
            // builds never chain it again.
            ErrorHandler previousHandler = ErrorHooks.errorHandler;
            ExtensionRegistryProvider chainedHandler = new ChainedErrorHandler(previousHandler);
            ErrorHooks.errorHandler = error -> buildSession$lambda$1(chainedHandler, error);
        }
        // Each of these must be set before constructing. boundConfiguration is not checked.
        BuilderChecks.requireSet(builder.boundContext, Context.class);
        BuilderChecks.requireSet(builder.boundReleaseManager, ReleaseManager.class);
        BuilderChecks.requireSet(builder.boundApplicationInfo, ApplicationInfo2.class);
        BuilderChecks.requireSet(builder.boundDependencies, SessionDependencies.class);
        BuilderChecks.requireSet(builder.boundTokenProvider, TokenProvider.class);
        BuilderChecks.requireSet(builder.boundOptions, AtomicReference.class);
        BuilderChecks.requireSet(builder.boundExtensions, Set.class);
        DefaultSession session = new CameraKitComponent(builder.boundContext, builder.boundConfiguration, builder.boundReleaseManager,
                builder.boundApplicationInfo, builder.boundDependencies, builder.boundTokenProvider, builder.boundOptions,
                builder.boundExtensions).createSession();
        CameraKitApi.CameraSession result = session;
        // Converting milliseconds to milliseconds leaves the value as it is. For example, a start
        // of 1000 and a now of 1250 give a latency of 250 ms.
        long now = unit.convert(System.currentTimeMillis(), unit);
        long latency = now - startTime;
        String startType;
        if (warmStart) {
            startType = "warm";
        } else {
            startType = "cold";
        }
        // The metric is named session_build_latency, with a start_type dimension of warm or cold.
        session.getEventSource().publish(new TimerMetric(now, latency, "session_build_latency").withDimension("start_type", startType));
        CameraKitComponent component = (CameraKitComponent) result;
        LogSink logger = (LogSink) component.loggerProvider.get();
        // The message is only built when logging is not LogSinks.NONE.
        if (!NullChecks2.areEqual(LogSinks.NONE, logger)) {
            String message = "Session [" + startType + "] built in " + latency + "ms";
            NullChecks2.checkNotNullParameter(message, "message");
            logger.log(new LogEntry(LogSeverity.INFO, "DefaultSession", message, now));
        }
        Extension.Registry registry = component.getExtensionRegistry();
        if (registry != null) {
            // The extension key is the CameraSession class name, with the Kotlin reflection notice
            // stripped and every '$' turned into '.'.
            Extension.Point point = registry.extend(result,
                    StringOps.replace(StringOps.replace(ClassReferences.of(CameraKitApi.CameraSession.class).toString(), " (Kotlin reflection is not available)", ""), "$",
                    "."), null);
            if (point != null) {
                // The point is added to the session's closeables.
                session.getCloseables().add(DisposableUtils.wrap(point));
                CameraKitApi.CameraSession value = (CameraKitApi.CameraSession) point.getValue();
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
     * Must run before build when applicationInfo is DEFAULT. It also replaces the process-wide
     * ReleaseManager.instanceSupplier, so the last call from any builder wins.
     */
    public final SessionBuilder withContext(Context context) {
        this.context = context;
        DefaultSessionBuilder builder = (DefaultSessionBuilder) this;
        builder.boundContext = context;
        ReleaseManager releaseManager = new ReleaseManager(BuildUtils.getBuildType(BuildUtils.getVersionName(context)));
        ReleaseManager.instanceSupplier = () -> withContext$lambda$0(releaseManager);
        builder.boundReleaseManager = releaseManager;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setPreview(ViewStub viewStub, boolean disable) {
        NullChecks2.checkNotNullParameter(viewStub, "viewStub");
        // A ViewStub with no parent cannot inflate, so it is rejected here rather than during
        // build.
        if (viewStub.getParent() == null) {
            throw new IllegalStateException(("Expected ViewStub [" + viewStub + "] to have a non-null parent view!").toString());
        } else {
            options.viewStub = viewStub;
            options.preview = disable;
            return this;
        }
    }

    @Override
    public CameraKitApi.CameraSession.Builder setConsumer(Consumer withBuilder) {
        NullChecks2.checkNotNullParameter(withBuilder, "withBuilder");
        options.onEvent = withBuilder;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setErrorConsumer(Consumer errorHandler) {
        NullChecks2.checkNotNullParameter(errorHandler, "errorHandler");
        // Any consumer other than DefaultErrorHandler makes build() return NullSession instead of
        // throwing.
        options.onRetry = errorHandler;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setErrorScheduler(CameraKitApi.Scheduler value) {
        NullChecks2.checkNotNullParameter(value, "value");
        options.errorScheduler = value;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setCallbackScheduler(CameraKitApi.Scheduler value) {
        NullChecks2.checkNotNullParameter(value, "value");
        options.callbackScheduler = value;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setInputScheduler(CameraKitApi.Scheduler value) {
        NullChecks2.checkNotNullParameter(value, "value");
        options.inputScheduler = value;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setLoaderScheduler(CameraKitApi.Scheduler value) {
        NullChecks2.checkNotNullParameter(value, "value");
        options.loaderScheduler = value;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setOutputScheduler(CameraKitApi.Scheduler value) {
        NullChecks2.checkNotNullParameter(value, "value");
        options.outputScheduler = value;
        return this;
    }

    @Override
    public CameraKitApi.CameraSession.Builder setSubscribeScheduler(CameraKitApi.Scheduler value) {
        NullChecks2.checkNotNullParameter(value, "value");
        options.subscribeScheduler = value;
        return this;
    }
}
