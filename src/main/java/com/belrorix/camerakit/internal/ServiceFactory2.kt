/*
 * Builds one dependency per call to get(), with the branch fixed by the caseIndex given at
 * construction. Each branch gathers its inputs from the AppComponent, either as plain fields or
 * through other providers' get() calls cast to the expected type. Many inputs also come from the
 * component's module, which is cast to CameraKitComponent. Branches 6 and 8 build the same
 * attributed io scheduler chain and differ only in their tag and the factory they return.
 */
package com.belrorix.camerakit.internal

import android.net.ConnectivityManager

// Creates the binding selected by caseIndex.
class ServiceFactory2(private val component: AppComponent, private val caseIndex: Int) : Provider3 {
    /**
     * Every call re-runs the chosen branch, so a branch that calls a constructor hands back a new
     * object each time; any reuse has to come from the providers this class reads.
     */
    override fun get(): Any {
        // Valid indices are 0 through 14; any other value reaches the else branch and throws
        // AssertionError carrying the index.
        return when (caseIndex) {
            0 -> {
                val rxNetworkStatusManager = component.rxNetworkStatusManager
                val noNetworkExceptionDetector = component.noNetworkExceptionDetector
                // The module is cast, not checked, so a module of another type fails here with
                // ClassCastException.
                val schedulersProvider = (component.module as CameraKitComponent).schedulersProvider()
                SearchRequestFactory(schedulersProvider, rxNetworkStatusManager, noNetworkExceptionDetector)
            }
            1 -> {
                // Providers' get() returns Any, so the cast is required; a binding of the wrong
                // type fails at this line instead of later.
                val networkStatusDisposables = component.networkStatusDisposables.get() as NetworkStatusDisposables
                val module = component.module as CameraKitComponent
                NetworkModule.provideNetworkStatusManager(
                        networkStatusDisposables,
                        module.context,
                        component.configProvider,
                        component.locationProvider,
                        component.timeProvider,
                        module.schedulersProvider())
            }
            2 -> NetworkStatusDisposables()
            3 -> {
                // The value named serializationHelper comes from the module's
                // randomNumberProvider. It is passed through ChildrenProtectionProvider.wrap, and
                // the wrapped result becomes the reporter's serializer.
                val serializationHelper = (component.module as CameraKitComponent).randomNumberProvider.get() as RandomNumberProvider
                val module = component.module as CameraKitComponent
                val releaseManager = module.releaseManager
                val exceptionTracker = component.exceptionTracker
                val schedulersProvider = module.schedulersProvider()
                val serializer = ChildrenProtectionProvider.wrap(serializationHelper)
                // A new EventQueue is made per call, so each SerializedReporter gets its own
                // queue.
                val eventQueue = EventQueue()
                val exceptionListener = NetworkExceptionListener.INSTANCE
                SerializedReporter(serializer, schedulersProvider, eventQueue, exceptionTracker, releaseManager)
            }
            4 -> KitClassLoader()
            5 -> {
                val configProvider = component.configProvider
                val defaultNetworkStatusFactory = component.defaultNetworkStatusFactory
                val callbackNetworkStatusFactory = component.callbackNetworkStatusFactory
                NetworkStatusFactorySelector(configProvider, defaultNetworkStatusFactory, callbackNetworkStatusFactory)
            }
            6 -> {
                val context = (component.module as CameraKitComponent).context
                val connectivityManager = component.connectivityManagerProvider.get() as ConnectivityManager
                val schedulersProvider = (component.module as CameraKitComponent).schedulersProvider()
                val attributedFeature = (component.module as CameraKitComponent).attributedFeature
                // This tag string labels the callsite that the io scheduler is attributed to.
                val tags = listOf("NetworkStatusComponent.Module#defaultNetworkStatusFactory")
                val defaults = CallsiteDefaults.INSTANCE
                val callsite = AttributedCallsite(attributedFeature, tags, defaults)
                val schedulerFactory = schedulersProvider.schedulerFactory
                // The io scheduler is taken from AttributedSchedulers, which combines the tagged
                // callsite with the module's scheduler factory.
                val ioScheduler = AttributedSchedulers(callsite, schedulerFactory).io()
                DefaultNetworkStatusFactory(context, connectivityManager, ioScheduler)
            }
            7 -> {
                val context = (component.module as CameraKitComponent).context
                // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE. If the
                // service lookup returns null, the non-null cast throws.
                context.getSystemService("connectivity") as ConnectivityManager
            }
            8 -> {
                val connectivityManager = component.connectivityManagerProvider.get() as ConnectivityManager
                val configProvider = component.configProvider
                val schedulersProvider = (component.module as CameraKitComponent).schedulersProvider()
                val attributedFeature = (component.module as CameraKitComponent).attributedFeature
                val tags = listOf("NetworkStatusComponent.Module#callbackNetworkStatusFactory")
                val defaults = CallsiteDefaults.INSTANCE
                val callsite = AttributedCallsite(attributedFeature, tags, defaults)
                val schedulerFactory = schedulersProvider.schedulerFactory
                val ioScheduler = AttributedSchedulers(callsite, schedulerFactory).io()
                CallbackNetworkStatusFactory(connectivityManager, configProvider, ioScheduler)
            }
            9 -> {
                val context = (component.module as CameraKitComponent).context
                // The same context is handed over twice, directly and inside a new LocationSource.
                NetworkModule.provideLocationProvider(context, LocationSource(context))
            }
            10 -> CompositeNoNetworkExceptionDetector(component.noNetworkExceptionDetectors)
            11 -> {
                // Slot order is fixed: the network error filter goes first and the server error
                // filter second. The count of 2 passed to construct matches the array size.
                val filters = arrayOfNulls<Any>(2)
                filters[0] = component.networkErrorFilter.get() as ErrorFilter
                filters[1] = component.serverErrorFilter.get() as ErrorFilter
                CollectionFactory.construct(2, filters)
            }
            12 -> NetworkExceptionDetectorsFactory()
            13 -> EnumValueResolver()
            14 -> NetworkStatusMonitor(component.rxNetworkStatusManager)
            else -> throw AssertionError(caseIndex)
        }
    }
}
