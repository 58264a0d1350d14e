/*
 * Resolves the LifecycleComponent for a CacheStore from a ComponentRegistry on every provide call,
 * with no caching. The component is looked up either among registered providers or among factories
 * that take the store. An IllegalArgumentException is thrown when nothing is registered or the
 * result has the wrong type.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class ComponentResolver2 extends LambdaBase implements ValueProvider3 {

    public final ComponentRegistry registry;

    public final CacheStore context;

    public ComponentResolver2(ComponentRegistry registry, CacheStore context) {
        super(0);
        this.registry = registry;
        this.context = context;
    }

    @Override
    public final Object provide() {
        ComponentRegistry registry = this.registry;
        Class clazz = LifecycleComponent.class;
        CacheStore context = this.context;
        Object allComponents;
        // usesProviders picks the lookup: an entry in the providers map is called with no
        // arguments, while an entry in the factories map is invoked with this CacheStore.
        if (context.usesProviders) {
            Map map = registry.providers;
            ValueProvider3 provider = (ValueProvider3) map.get(clazz);
            if (provider == null) {
                allComponents = null;
            } else {
                allComponents = (Object) provider.provide();
            }
        } else {
            Map map = registry.factories;
            Function3 func = (Function3) map.get(clazz);
            if (func == null) {
                allComponents = null;
            } else {
                allComponents = (Object) func.invoke(context);
            }
        }
        // A missing map entry and an entry that returns null both end here with the same message.
        if (allComponents == null) {
            throw new IllegalArgumentException(ClassNameFormatter.format("No factory defined to create component for: ", clazz));
        }
        if (!((clazz).isInstance(allComponents))) {
            throw new IllegalArgumentException(MessageFormatter.finish(allComponents, MessageBuilder.start("Component type mismatch. Expected [", clazz, "] but was ["), ']'));
        }
        return (LifecycleComponent) allComponents;
    }
}
