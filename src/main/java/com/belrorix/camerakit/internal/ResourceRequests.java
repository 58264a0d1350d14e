/*
 * Wraps a resource provider in a single-value stream, and holds the reflected type of a
 * string-keyed map.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;

public abstract class ResourceRequests {
    public static final Type mapType;

    static {
        // Resolved once at class load from an anonymous token subclass. A null result fails the
        // check and with it class initialization.
        Type type = new StringMapTypeToken().type;
        Intrinsics.checkNotNullExpressionValue((Object) type, "object : TypeToken<Map<String, Any>>() {}.type");
        mapType = type;
    }

    public static final Single resourceSingle(ResourceProvider resourceProvider) {
        return Observable2.create(observer -> applyResource(resourceProvider, observer));
    }

    public static final void applyResource(ResourceProvider resourceProvider, ContentListener observer) {
        Intrinsics.checkNotNullParameter((Object) resourceProvider, "$resourceResolver");
        // The listener must be a ConsumerSubscriber2, or the cast throws. getClass then
        // null-checks it.
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) observer;
        subscriber.getClass();
        // The provider is first set as the subscriber's disposable, then delivered as the success
        // value.
        DisposableHelper.set(subscriber, resourceProvider);
        subscriber.onSuccess(resourceProvider);
    }
}
