/*
 * Reads typed configuration values by asking a fixed list of providers in order and falling back
 * to the key's declared default. Getters such as getBoolean choose a value type and a reader pair.
 * configSingle then wraps readValue in a callable for ChildrenProtectionProvider.h and binds it to
 * this class's own scheduler through SchedulerExtensionsKt.b. Construction also submits a warmup
 * pass over every provider to that same scheduler. When the strict-mode flag and the main-thread
 * check both hold, readValue also records a note about the read.
 */
package com.belrorix.camerakit.internal;

import android.os.StrictMode;

import java.util.Iterator;
import java.util.List;

public final class CompositeConfigurationProvider implements ConfigurationProvider {
    public final List providers;
    public final kk5 sessionProvider;
    public final r5_2 readTracker;
    public final SchedulerWrapper scope;
    public final ReleaseManager strictModeConfig;
    public final NetworkReachabilityProvider mainThreadCheck;

    public CompositeConfigurationProvider(SingleValueSource overrides, SchedulersProvider schedulers, r5_2 readTracker, kk5 sessionProvider, ReleaseManager strictModeConfig) {
        super();
        // Providers come from a shared default list rather than a constructor argument, and their
        // order sets lookup priority in readValue.
        this.providers = DefaultConfigurationProviders.a;
        this.readTracker = readTracker;
        this.sessionProvider = sessionProvider;
        this.strictModeConfig = strictModeConfig;
        ErrorCode2 check = ErrorCode2.F;
        this.mainThreadCheck = check;
        // One scheduler wrapper, labeled with this class name through the feature attribution, is
        // shared by the warmup and by every read.
        this.scope = schedulers.create(ConfigAttributedFeature.INSTANCE.b("CompositeConfigurationProvider"));
        // Runs last, after providers and scope are assigned, so the warmup task finds a fully set
        // list.
        this.postInit(this.scope);
    }

    public static final Object configSingle$lambda$0(CompositeConfigurationProvider this$0, ConfigKey key, ValueType expectedType, ExtensionRegistryHolder configRead, ExtensionRegistryHolder valueRead, boolean isMainThread) {
        return this$0.readValue(key, expectedType, configRead, isMainThread);
    }

    /**
     * Warmup task: fetches each provider from its holder, logs once per provider, and hands the
     * provider to ProviderWarmup.a.
     */
    public static final void postInit$lambda$3(CompositeConfigurationProvider this$0) {
        Iterator iterator = this$0.providers.iterator();

        while (iterator.hasNext()) {
            ConfigurationProviderHolder holder = (ConfigurationProviderHolder) iterator.next();
            Logger2.logger.d("CompositeConfigurationProvider.getConfigurationProvider");
            ProviderWarmup.a(holder.get());
        }

    }

    public final ChildrenProtectionProvider configSingle(ConfigRequest key, ValueType expectedType, ExtensionRegistryHolder configRead, ExtensionRegistryHolder valueRead) {
        // The callable always passes false for isMainThread, so reads through this path take the
        // StrictMode.noteSlowCall branch whenever the guard below fires.
        CallableValue value = ChildrenProtectionProvider.h(() -> configSingle$lambda$0(this, key, expectedType, configRead, valueRead, false));
        return SchedulerExtensionsKt.b(new FlagSupplier(this), this.scope.a(), value);
    }

    /**
     * Validates the requested type against the key's metadata, then returns the first value a
     * provider holds, or the metadata default if none does. Example: a BOOLEAN request for a LONG
     * key throws IllegalArgumentException before any provider is queried.
     */
    public final Object readValue(ConfigKey key, ValueType expectedType, ExtensionRegistryHolder configRead, boolean isMainThread) {
        ConfigValueMetadata metadata = key.o();
        ValueType actualType = metadata.b;
        if (actualType != expectedType) {
            throw new IllegalArgumentException("for config " + key.getName() + ", attempting to get " + expectedType + " for configuration of type " + actualType);
        } else {
            this.readTracker.getClass();
            // A read is reported only when the strict-mode flag b is set and mainThreadCheck.e()
            // yields true; otherwise the lookup goes straight to the providers.
            if (this.strictModeConfig.b && (Boolean) this.mainThreadCheck.e()) {
                String msg = "Reading config key " + key.getName() + " on main thread. Ideally read on a bg thread or move to AppStartExperimentReader if it must be read on main thread";
                if (!isMainThread) {
                    StrictMode.noteSlowCall(msg);
                } else {
                    EmptyHolder holder = (EmptyHolder) this.sessionProvider.get();
                    Priority severity = Priority.NORMAL;
                    new Exception(msg);
                    ConfigAttributedFeature feature = ConfigAttributedFeature.INSTANCE;
                    new OperationalMetricsConfig(feature, CollectionsJvm.listOf("CompositeConfigurationProvider"), EmptyList.a);
                    holder.getClass();
                    NullChecks2.h(severity, "severity");
                }
            }

            Iterator iterator = this.providers.iterator();

            // Providers are tried in list order, and the first u59 whose e() is true wins, so
            // earlier providers override later ones.
            while (iterator.hasNext()) {
                ConfigurationProviderHolder holder = (ConfigurationProviderHolder) iterator.next();
                Object provider = holder.get();
                NullChecks2.g(provider, "configurationProvider.get()");
                u59 value = (u59) configRead.map(provider, key);
                if (value.e()) {
                    return value.c();
                }
            }

            // Reached when the list is empty or no provider has a value, in which case the
            // metadata's a field serves as the default.
            return key.o().a;
        }
    }

    public final ChildrenProtectionProvider getBoolean(ConfigRequest key) {
        NullChecks2.h(key, "key");
        // BOOLEAN must match the key's metadata type, or readValue throws when the read runs.
        ValueType type = ValueType.BOOLEAN;
        BooleanConfigReader configRead = BooleanConfigReader.F;
        BooleanValueReader valueRead = BooleanValueReader.F;
        return this.configSingle(key, type, configRead, valueRead);
    }

    public final ChildrenProtectionProvider getLong(ConfigRequest key) {
        NullChecks2.h(key, "key");
        // Same flow as getBoolean, but with the LONG type and the long readers.
        ValueType type = ValueType.LONG;
        LongConfigReader configRead = LongConfigReader.F;
        LongValueReader valueRead = LongValueReader.F;
        return this.configSingle(key, type, configRead, valueRead);
    }

    public final void postInit(SchedulerWrapper scheduler) {
        // Submits the warmup through scheduler.a().d instead of running it inline in the
        // constructor.
        scheduler.a().d(() -> {
            postInit$lambda$3(this);
        });
    }
}
