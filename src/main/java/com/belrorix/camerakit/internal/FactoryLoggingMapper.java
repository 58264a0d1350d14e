/*
 * Function that logs one line naming the factory class and then returns the wrapped factory's
 * result for the given non-null CacheStore.
 */
package com.belrorix.camerakit.internal;

public final class FactoryLoggingMapper extends LambdaBase implements Function3 {
    public final Class factoryClass;
    public final Function3 factory;

    public FactoryLoggingMapper(Class factoryClass, Function3 factory) {
        super(1);
        this.factoryClass = factoryClass;
        this.factory = factory;
    }

    @Override
    public Object invoke(Object obj) {
        CacheStore lensCore;
        String logTag;
        lensCore = (CacheStore) obj;
        NullChecks2.checkNotNullParameter(lensCore, "lensCore");
        // Example: a factory class with simple name Foo produces the log message
        // LOOK:MultiComponentFactory#Foo.
        logTag = "MultiComponentFactory#" + factoryClass.getSimpleName();
        Function3 component = factory;
        String logMessage = "LOOK:" + logTag;
        Logger3 finalLogger = Logger2.logger;
        finalLogger.log(logMessage);
        return component.invoke(lensCore);
    }
}
