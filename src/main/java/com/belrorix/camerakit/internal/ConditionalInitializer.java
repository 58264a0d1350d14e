/*
 * Callback invoked with a lens core that does nothing once the state disposable is disposed.
 * Otherwise it calls the lifecycle provider, builds a resource by applying the factory to
 * argument, hands that resource to the releaser, and only then reports it as success on the state.
 * The return value is always Unit.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ConditionalInitializer extends LambdaBase implements Function3 {
    public final CacheEvent state;
    public final ValueProvider3 lifecycle;
    public final Object initialValue;
    public final ResourceFactory factory;
    public final Object argument;
    public final Function3 releaser;

    @Override
    public final Object invoke(Object p1) {
        LSCoreManagerWrapper lensCore = (LSCoreManagerWrapper) p1;
        Intrinsics2.checkNotNullParameter(lensCore, "");
        if (!((SuccessCallbackDisposable) this.state).isDisposed()) {
            // The value createUri returns is not used here.
            this.lifecycle.createUri();
            // If factory.create throws, the finally block still calls the releaser, but with
            // initialValue, and the exception then propagates so succeed is never reached.
            Object resource = this.initialValue;
            try {
                resource = this.factory.create(this.argument);
            } finally {
                this.releaser.invoke(resource);
            }
            ((SuccessCallbackDisposable) this.state).succeed(resource);
        }
        return Unit.INSTANCE;
    }


    public ConditionalInitializer(SuccessCallbackDisposable successCallbackDisposable, ValueProvider3 valueProvider3, Object obj, ResourceFactory resourceFactory, Object obj2, Function3 function3) {
        super(1);
        this.state = successCallbackDisposable;
        this.lifecycle = valueProvider3;
        this.initialValue = obj;
        this.factory = resourceFactory;
        this.argument = obj2;
        this.releaser = function3;
    }
}
