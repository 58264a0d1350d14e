/*
 * Builds the component registered for the producer-provider type, and the cache store's detached
 * flag decides where it comes from. A detached store calls a no-argument producer from the
 * registry. Otherwise a factory from the registry is called with the store itself. The result is
 * type-checked, so callers get a producer provider or an IllegalArgumentException.
 */
package com.belrorix.camerakit.internal;

public final class ComponentResolver extends LambdaBase implements Producer {
    public final ComponentRegistry componentRegistry;
    public final CacheStore cacheStore;

    public ComponentResolver(ComponentRegistry componentRegistry, CacheStore cacheStore) {
        super(0);
        this.componentRegistry = componentRegistry;
        this.cacheStore = cacheStore;
    }

    @Override
    public final Object invoke() {
        ComponentRegistry componentRegistry = this.componentRegistry;
        CacheStore cacheStore = this.cacheStore;
        Object component;
        if (cacheStore.detached) {
            Producer producer = (Producer) componentRegistry.producers.get(ProducerProvider.class);
            if (producer != null) {
                component = producer.invoke();
            } else {
                component = null;
            }
        } else {
            UnaryFunction factory = (UnaryFunction) componentRegistry.factories.get(ProducerProvider.class);
            if (factory != null) {
                component = factory.invoke(cacheStore);
            } else {
                component = null;
            }
        }
        // A missing registration and a registration that returned null both end here, with the
        // same message.
        if (component == null) {
            throw new IllegalArgumentException(ClassMessages.concat("No factory defined to create component for: ", ProducerProvider.class));
        }
        // An entry of the wrong type is rejected with both the expected and the actual type in the
        // message.
        if (!(component instanceof ProducerProvider)) {
            throw new IllegalArgumentException(ClassMessageFinisher.finish(component,
                    ClassMessageBuilder.start("Component type mismatch. Expected [", ProducerProvider.class, "] but was ["), ']'));
        }
        return (ProducerProvider) component;
    }
}
