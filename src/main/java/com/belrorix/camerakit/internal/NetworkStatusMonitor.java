/*
 * Tracks device network reachability and republishes it as a stream of optional NetworkStatus
 * values. A reachability source from configProvider feeds onReachabilityChanged, which records the
 * last value and emits it through statusSubject. Subscribers are reference-counted: subscribe
 * opens the source connection and the last release closes it. fetchNetworkInfo serves the cached
 * value, or pulls a fresh one when the cache is old or no connection is open, and a periodic task
 * calls it every 300 seconds. Config subscriptions, SDK-specific telephony listeners and the
 * periodic task are kept in disposables, so dispose stops them together.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class NetworkStatusMonitor implements ValidationResult, Disposable2 {
    /**
     * Live reachability subscription from connectToNetwork. Null means none is open, which makes
     * fetchNetworkInfo pull a fresh status.
     */
    public volatile CallbackObserver networkDisposable;
    public final Flowables statusRelay = Flowables.create();
    /**
     * Values are emitted through this serialized view, while fetchNetworkInfo reads the latest
     * value back from statusRelay.
     */
    public final SerializedFlowable statusSubject = statusRelay.toSafe();
    public final SparseArray phoneStateNames = new SparseArray<>();
    /**
     * Counts holders returned by subscribe; the connection is released when the count returns to
     * zero.
     */
    public final AtomicInteger subscriberCount = new AtomicInteger(0);
    public final Object lock = new Object();
    public volatile boolean subscribed = false;
    /**
     * Starts as the absent TransitionSpec value and is replaced on every onReachabilityChanged.
     */
    public volatile OptionalValue lastReachability = TransitionSpec.INSTANCE;
    /**
     * SystemClock.elapsedRealtime of the last pull in fetchNetworkInfo; 0 until the first pull.
     */
    public volatile long lastCheckTimeMillis = 0L;
    /**
     * Set from the ENABLED_NETWORK_STATUS_REFACTOR flag. It switches status comparison from
     * toString equality to matches, and keeps one connection shared across subscribers.
     */
    public volatile boolean unmeteredEnabled = false;
    public volatile ServiceStateListener signalListener = null;
    public volatile DisplayInfoListener dataConnectionListener = null;
    public volatile LazyHolder telephonyCallback = null;
    /**
     * Lifecycle version last acted on, guarded by lock. It starts at -1, so the first
     * refreshOnVersionChange schedules a refresh for any version other than -1.
     */
    public long lastDataVersion = -1L;
    public final StateHolder callbackLock = new StateHolder(0);
    public final StateHolder unmeteredLock = new StateHolder(0);
    public final StateHolder roamingLock = new StateHolder(0);
    public final DisposableCell disposables = new DisposableCell();
    public final Provider3 configProvider;
    public final Provider3 lifecycleProvider;
    public final DisposableHolder scheduler;
    public final ClockSource clock;
    public final WifiManager wifiManager;
    public final TelephonyManager telephonyManager;
    public final Provider3 logProvider;

    private void onUnmeteredChanged(Boolean value) {
        value.booleanValue();
    }

    private void onFreshnessChanged(Long value) {
        value.longValue();
    }

    public static void ignoreSignalError(Throwable e) {}

    /**
     * 0 is LISTEN_NONE, so each listener that exists is unregistered.
     */
    private void unlistenAll(TelephonyManager manager) {
        if (dataConnectionListener != null) {
            manager.listen(dataConnectionListener, 0);
        }
        if (signalListener != null) {
            manager.listen(signalListener, 0);
        }
    }

    /**
     * API 30 path: registers the display-info listener and ties removal of both listeners to the
     * emitter's disposal. Removing both also covers the service-state fallback.
     */
    private void listenDataConnection(TelephonyManager manager, ContentListener listener) {
        if (manager != null) {
            listenDataState();
            RunnableDisposable disposable = Disposable2.fromRunnable(() -> unlistenAll(manager));
            DisposableRefs.set((ConsumerSubscriber2) listener, disposable);
        }
    }

    /**
     * API 31+ path: creates the callback once and registers it with an executor that runs on
     * scheduler; disposing the emitter unregisters it. If registration throws, the callback is
     * dropped so the next attempt creates a new one.
     */
    private void registerTelephonyCallback(ContentListener listener) {
        if (telephonyManager != null) {
            if (telephonyCallback == null) {
                telephonyCallback = new LazyHolder(this);
            }
            try {
                TelephonyCallbackCompat.register(telephonyManager, this.scheduler::execute, telephonyCallback);
                RunnableDisposable disposable = Disposable2.fromRunnable(() -> unregisterTelephonyCallback());
                DisposableRefs.set((ConsumerSubscriber2) listener, disposable);
            } catch (IllegalStateException | IllegalArgumentException | SecurityException e) {
                telephonyCallback = null;
            }
        }
    }

    private void updateUnmeteredEnabled(Boolean enabled) {
        // Needs API 28 or later; true on API 27 still leaves the flag false. A null value fails on
        // unboxing.
        unmeteredEnabled = enabled && Build.VERSION.SDK_INT >= 28;
    }

    public static void ignoreError(Throwable e) {}

    public static void ignoreCallbackError(Throwable e) {}

    public static void ignoreStatusError(Throwable e) {}

    /**
     * Runs when a holder from subscribe is disposed; only the last release closes the connection.
     */
    private void releaseSubscriptionCount() {
        if (subscriberCount.decrementAndGet() == 0) {
            releaseSubscription();
        }
    }

    private void unregisterTelephonyCallback() {
        TelephonyCallbackCompat.unregister(telephonyManager, telephonyCallback);
    }

    public static void applyRefactorFlag(NetworkStatusMonitor monitor, Boolean value) {
        monitor.updateUnmeteredEnabled(value);
    }

    public static void applyFreshnessThreshold(NetworkStatusMonitor monitor, Long value) {
        monitor.onFreshnessChanged(value);
    }

    public static void applyUnmeteredDetection(NetworkStatusMonitor monitor, Boolean value) {
        monitor.onUnmeteredChanged(value);
    }

    private void unlistenSignal(TelephonyManager manager) {
        if (signalListener != null) {
            manager.listen(signalListener, 0);
        }
    }

    private void listenSignal(TelephonyManager manager, ContentListener listener) {
        if (manager != null) {
            registerSignalListener();
            RunnableDisposable disposable = Disposable2.fromRunnable(() -> unlistenSignal(manager));
            DisposableRefs.set((ConsumerSubscriber2) listener, disposable);
        }
    }

    /**
     * Each observeStatus subscriber holds a subscribe() reference. It receives statusSubject
     * values starting with the absent value, skipping repeats as judged by sameReachability. One
     * container releases both when the listener is disposed.
     */
    private void emitStatusUpdates(ContentListener listener) {
        DisposableCell container = new DisposableCell();
        container.add(subscribe());
        DistinctObservable distinct = statusSubject.distinctUntilChanged(
                (first, second) -> sameReachability((OptionalValue) first, (OptionalValue) second));
        TransitionSpec absent = TransitionSpec.INSTANCE;
        ValueSource initial = new ValueSource(absent);
        Observable2 updates = new StartWithObservable(distinct, initial);
        container.add(updates.subscribe(value -> listener.onNext(value), error -> listener.onError((Throwable) error),
                FunctionConstants.EMPTY_ACTION));
        DisposableRefs.set((ConsumerSubscriber2) listener, container);
    }

    /**
     * Shared entry for new statuses from connectToNetwork and fetchNetworkInfo. It records
     * lastReachability and clears the roaming and unmetered state holders before the value is
     * emitted.
     */
    public final void onReachabilityChanged(OptionalValue reachability) {
        NetworkStatus previous = (NetworkStatus) lastReachability.orNull();
        if (previous != null) {
            String.format("Reachability: %s, isLikelyUnmetered: %b, isRoaming: %b", previous.reachability().name(),
                    Boolean.valueOf(previous.isLikelyUnmetered()), Boolean.valueOf(previous.isRoaming()));
        }
        NetworkStatus next = (NetworkStatus) reachability.orNull();
        if (next != null) {
            String.format("Reachability: %s, isLikelyUnmetered: %b, isRoaming: %b", next.reachability().name(),
                    Boolean.valueOf(next.isLikelyUnmetered()), Boolean.valueOf(next.isRoaming()));
        }
        lastReachability = reachability;
        synchronized (callbackLock) {}
        roamingLock.clear();
        unmeteredLock.clear();
        NetworkStatus current = (NetworkStatus) reachability.orNull();
        WifiInfo connectionInfo;
        // Wi-Fi connection info is queried only when a WifiManager exists and the new status is
        // present and on Wi-Fi.
        if (wifiManager != null && current != null && current.isWifi()) {
            connectionInfo = wifiManager.getConnectionInfo();
        } else {
            connectionInfo = null;
        }
        if (connectionInfo != null) {
            connectionInfo.getSSID();
        }
        if (connectionInfo != null) {
            connectionInfo.getBSSID();
        }
        statusSubject.onNext(reachability);
    }

    @Override
    public final boolean isDisposed() {
        return disposables.disposed;
    }

    /**
     * Used for distinct filtering and change detection. Two nulls or two absent values are equal,
     * and any mix of null, absent and present is unequal. Two present statuses compare by toString
     * while unmeteredEnabled is false, and by matches once it is true.
     */
    public final boolean sameReachability(OptionalValue first, OptionalValue second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null) {
            return false;
        }
        if (second == null) {
            return false;
        }
        if (!first.isPresent() && !second.isPresent()) {
            return true;
        }
        if (first.isPresent() && second.isPresent()) {
            boolean enabled = unmeteredEnabled;
            NetworkStatus status = (NetworkStatus) first.get();
            if (!enabled) {
                return status.toString().equals(((NetworkStatus) second.get()).toString());
            }
            return status.matches((NetworkStatus) second.get());
        }
        return false;
    }

    /**
     * Adds a reference and opens a new connection, closing any previous one first. With
     * unmeteredEnabled false this reconnects on every call; with it true, only when none is open.
     * Disposing the returned handle drops the reference.
     */
    public final RunnableDisposable subscribe() {
        synchronized (this) {
            subscriberCount.incrementAndGet();
            if (!unmeteredEnabled || networkDisposable == null) {
                releaseSubscription();
                networkDisposable = connectToNetwork();
            }
        }
        return Disposable2.fromRunnable(() -> releaseSubscriptionCount());
    }

    /**
     * Synchronized on this like subscribe and the null check in fetchNetworkInfo, so disposing and
     * clearing happen as one step.
     */
    public final synchronized void releaseSubscription() {
        if (networkDisposable != null) {
            CallbackObserver observer = networkDisposable;
            observer.getClass();
            DisposableRefs.dispose(observer);
        }
        networkDisposable = null;
    }

    public final NetworkStatus fetchNetworkInfo() {
        refreshOnVersionChange();
        // While the app is RESUMED the cache never goes stale by age; otherwise it does after more
        // than 10 seconds. Example: last check at 5000 ms and now 16000 ms gives 11000 > 10000, so
        // a fresh pull happens.
        boolean resumed = ((LifecycleOwner) ((AppLifecycleState) lifecycleProvider.get()).lifecycleOwner.getValue())
                .getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        boolean stale = false;
        if (!resumed) {
            ((ObjectMapperHolder) this.clock).getClass();
            if (SystemClock.elapsedRealtime() - lastCheckTimeMillis > 10000L) {
                stale = true;
            }
        }
        boolean unsubscribed = false;
        synchronized (this) {
            if (networkDisposable == null) {
                unsubscribed = true;
            }
        }
        if (!stale && !unsubscribed) {
            Object value = statusRelay.value.get();
            // A relay holding nothing, a completion or an error yields null instead of a status.
            if (value != null && !CompletionSignal.isComplete(value) && !(value instanceof ErrorNotice)) {
                return (NetworkStatus) ((OptionalValue) statusRelay.getValue()).orNull();
            }
            return null;
        }
        NetworkStatus status = ((ReachabilitySource) configProvider.get()).current();
        PresentValue present;
        // With unmeteredEnabled, only a status that differs from lastReachability is published;
        // without it, every pull is published.
        if (unmeteredEnabled) {
            if (!sameReachability(OptionalValue.of(status), lastReachability)) {
                present = new PresentValue(status);
                onReachabilityChanged(present);
            }
        } else {
            present = OptionalValue.of(status);
            onReachabilityChanged(present);
        }
        ((ObjectMapperHolder) this.clock).getClass();
        // Recorded after publishing, so the next background call measures age from this pull.
        lastCheckTimeMillis = SystemClock.elapsedRealtime();
        return status;
    }

    public final ObservableSource2 observeStatus() {
        // Both the subscription work and the emissions run on scheduler.
        return Observable2.create(listener -> emitStatusUpdates(listener)).subscribeOn(scheduler).observeOn(scheduler);
    }

    /**
     * Re-registers the service-state listener by removing and re-adding it; a SecurityException is
     * swallowed.
     */
    public final void refreshSignalListener() {
        if (telephonyManager != null && signalListener != null) {
            try {
                // Re-register the service state listener (1 = LISTEN_SERVICE_STATE)
                telephonyManager.listen(signalListener, 0);
                telephonyManager.listen(signalListener, 1);
            } catch (SecurityException e) {
                ((NoOpProvider2) (ValueSupplier) logProvider.get()).getClass();
            }
        }
    }

    /**
     * The display-info listener is created once and reused. If registration is refused, it is
     * dropped and the service-state listener is registered instead.
     */
    public final void listenDataState() {
        if (dataConnectionListener == null) {
            dataConnectionListener = new DisplayInfoListener(this, scheduler::execute);
        }
        try {
            // 1048576 = LISTEN_DISPLAY_INFO_CHANGED
            telephonyManager.listen(dataConnectionListener, 1048576);
        } catch (IllegalStateException | SecurityException e) {
            dataConnectionListener = null;
            registerSignalListener();
        }
    }

    /**
     * If registration is refused, the listener is dropped so a later call creates it again.
     */
    public final void registerSignalListener() {
        if (signalListener == null) {
            signalListener = new ServiceStateListener(this, scheduler::execute);
        }
        try {
            // 1 = LISTEN_SERVICE_STATE
            telephonyManager.listen(signalListener, 1);
        } catch (IllegalStateException | SecurityException e) {
            signalListener = null;
        }
    }

    /**
     * Registration errors are swallowed and turned into completion; the subscription stays in
     * disposables until dispose.
     */
    public final void startTelephonyMonitoring() {
        Observable2 source = Observable2.create(listener -> registerTelephonyCallback(listener)).subscribeOn(scheduler)
                .observeOn(scheduler).doOnError(error -> ignoreCallbackError((Throwable) error)).onErrorComplete();
        DisposableCell container = disposables;
        Intrinsics2.checkNotNullParameter(container, "container");
        source.subscribeInto(container, FunctionConstants.EMPTY_CONSUMER);
    }

    /**
     * Calls fetchNetworkInfo every 300 seconds after a first 300-second delay. The task handle
     * sits in a holder added to disposables, so dispose cancels it.
     */
    public final void schedulePeriodicRefresh() {
        DisposableHolder scheduler = this.scheduler;
        Runnable runnable = this::fetchNetworkInfo;
        TimeUnit unit = TimeUnit.SECONDS;
        DisposableCell container = disposables;
        Intrinsics2.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics2.checkNotNullParameter(runnable, "runnable");
        Intrinsics2.checkNotNullParameter(unit, "unit");
        SwappableRef holder = new SwappableRef();
        if (container != null) {
            container.add(holder);
        }
        Disposable2 task = scheduler.schedulePeriodic(Subscriptions.wrapTask(runnable, container, holder), 300L, 300L, unit);
        DisposableRefs.replace(holder.ref, task);
        Subscriptions.bind(container, holder);
    }

    /**
     * Follows the reachability source, drops repeats as judged by sameReachability, publishes
     * changes through onReachabilityChanged, falls back to the absent value, and swallows errors.
     * releaseSubscription disposes the returned observer.
     */
    public final CallbackObserver connectToNetwork() {
        return (CallbackObserver) ((ReachabilitySource) configProvider.get()).observe()
                .distinctUntilChanged((first, second) -> sameReachability((OptionalValue) first, (OptionalValue) second))
                .doOnNext(value -> onReachabilityChanged((OptionalValue) value)).withFallback(TransitionSpec.INSTANCE)
                .doOnError(error -> ignoreStatusError((Throwable) error)).start();
    }

    /**
     * Called from fetchNetworkInfo. Each time the lifecycle version changes, refreshSignalListener
     * is scheduled once on scheduler; the lock stops concurrent callers from scheduling it twice
     * for one version.
     */
    public final void refreshOnVersionChange() {
        synchronized (lock) {
            long version = ((AppLifecycleState) lifecycleProvider.get()).version;
            if (lastDataVersion != version) {
                lastDataVersion = version;
                DisposableHolder scheduler = this.scheduler;
                Runnable runnable = this::refreshSignalListener;
                DisposableCell container = disposables;
                Intrinsics2.checkNotNullParameter(scheduler, "scheduler");
                Intrinsics2.checkNotNullParameter(runnable, "runnable");
                Subscriptions.runOn(scheduler, runnable, container);
            }
        }
    }

    @Override
    public final void dispose() {
        // The check means repeated calls dispose the container only once.
        if (!disposables.disposed) {
            disposables.dispose();
        }
    }

    public NetworkStatusMonitor(Context context, Provider3 configReaderProvider, ObjectMapperHolder clock,
            Provider3 configProvider, Provider3 lifecycleProvider, Disposable3 scheduler, WifiManager wifiManager,
            TelephonyManager telephonyManager, Provider3 logProvider) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.configProvider = configProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.scheduler = scheduler;
        this.clock = clock;
        this.wifiManager = wifiManager;
        this.telephonyManager = telephonyManager;
        this.logProvider = logProvider;
        // Maps each ProductFamily code to its name.
        for (ProductFamily productFamily : ProductFamily.values()) {
            phoneStateNames.put(productFamily.code(), productFamily.name());
        }
        ConfigReader freshnessReader = (ConfigReader) configReaderProvider.get();
        ConfigRequest freshnessRequest = ConfigRequest.CONNECTIVITY_SOURCE_FRESHNESS_THRESHOLD_MILLIS;
        // The freshness threshold defaults to 500 when no config value is set.
        Subscriptions.subscribeTo(((ConfigurationStore) freshnessReader).observeLong(freshnessRequest)
                .withScheduler(scheduler).withDefault(500L), value -> applyFreshnessThreshold(this, (Long) value), disposables);
        ConfigReader unmeteredReader = (ConfigReader) configReaderProvider.get();
        ConfigRequest unmeteredRequest = ConfigRequest.UNMETERED_NETWORK_DETECTION;
        Subscriptions.subscribeTo(((ConfigurationStore) unmeteredReader).observeBoolean(unmeteredRequest)
                .withScheduler(scheduler), value -> applyUnmeteredDetection(this, (Boolean) value), disposables);
        ConfigReader refactorReader = (ConfigReader) configReaderProvider.get();
        ConfigRequest refactorRequest = ConfigRequest.ENABLED_NETWORK_STATUS_REFACTOR;
        // Defaults to false; this flag sets unmeteredEnabled through updateUnmeteredEnabled.
        Subscriptions.subscribeTo(((ConfigurationStore) refactorReader).observeBoolean(refactorRequest)
                .withScheduler(scheduler).withDefault(Boolean.FALSE), value -> applyRefactorFlag(this, (Boolean) value), disposables);
        int sdk = Build.VERSION.SDK_INT;
        Observable2 source;
        Consumer2 errorHandler;
        // Telephony listening depends on API level. 29 uses the service-state listener, 30 the
        // display-info listener with a service-state fallback, 31 and up a telephony callback, and
        // lower levels none. Listener errors are swallowed and end the stream.
        if (sdk == 29) {
            source = Observable2.create(listener -> listenSignal(telephonyManager, listener)).subscribeOn(scheduler)
                    .observeOn(scheduler);
            errorHandler = error -> ignoreSignalError((Throwable) error);
            Subscriptions.addTo(source.doOnError(errorHandler).onErrorComplete(), disposables);
        } else if (sdk != 30) {
            if (sdk >= 31) {
                startTelephonyMonitoring();
            }
        } else {
            source = Observable2.create(listener -> listenDataConnection(telephonyManager, listener))
                    .subscribeOn(scheduler).observeOn(scheduler);
            errorHandler = error -> ignoreError((Throwable) error);
            Subscriptions.addTo(source.doOnError(errorHandler).onErrorComplete(), disposables);
        }
        // The periodic refresh starts at every API level.
        schedulePeriodicRefresh();
    }
}
