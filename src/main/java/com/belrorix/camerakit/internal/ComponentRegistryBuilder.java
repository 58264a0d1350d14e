/*
 * Collects, for each component class, a factory wrapped in FactoryLoggingMapper and an optional
 * provider, then passes both maps to ComponentRegistry in build(). register returns this, so calls
 * can be chained. Registering the same class again replaces its factory. withDefaults fills in
 * only classes that have no factory yet, so custom registrations made before it are kept.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;

public final class ComponentRegistryBuilder {

    /**
     * Both maps are LinkedHashMaps, so entries keep the order in which classes were first
     * registered.
     */
    public final LinkedHashMap factories = new LinkedHashMap();
    public final LinkedHashMap providers = new LinkedHashMap();

    public final ComponentRegistryBuilder register(final Class cls, final UnaryFunction function, final ValueProvider3 provider) {
        this.factories.put((Object)cls, (Object)new FactoryLoggingMapper(cls, function));
        // A null provider leaves any provider registered earlier for this class in place; it does
        // not remove it.
        if (provider != null)
            this.providers.put((Object)cls, (Object)provider);

        return this;
    }

    public final ComponentRegistry build() {
        return new ComponentRegistry(this.factories, this.providers);
    }

    // Registers the built-in factory and provider for every component type not registered yet.
    public final ComponentRegistryBuilder withDefaults() {
        final SchedulerProviderFactory schedulerProviderFactory = SchedulerProviderFactory.INSTANCE;
        // Only the factories map is checked, so a class that already has a factory but no provider
        // gets no default provider. The same check repeats for each of the six built-in types.
        ComponentRegistryBuilder builder = !this.factories.containsKey((Object)SchedulerProvider3.class) ? this.register(SchedulerProvider3.class, schedulerProviderFactory, new DefaultSchedulerProvider()) : this;
        final LensMarkerFactory lensMarkerFactory = LensMarkerFactory.INSTANCE;
        if (!builder.factories.containsKey((Object)LensMarker.class))
            builder = builder.register(LensMarker.class, lensMarkerFactory, new EmptyValueProvider());

        final StateHolderFactory stateHolderFactory = StateHolderFactory.INSTANCE;
        if (!builder.factories.containsKey((Object)StateHolder.class))
            builder = builder.register(StateHolder.class, stateHolderFactory, new UnitSupplier2());

        final SessionComponentFactory sessionComponentFactory = SessionComponentFactory.INSTANCE;
        if (!builder.factories.containsKey((Object)SessionComponent.class))
            builder = builder.register(SessionComponent.class, sessionComponentFactory, new DefaultSessionComponent());

        final RenderComponentFactory renderComponentFactory = RenderComponentFactory.INSTANCE;
        if (!builder.factories.containsKey((Object)RenderComponent.class))
            builder = builder.register(RenderComponent.class, renderComponentFactory, new UnitProvider2());

        final MediaComponentFactory mediaComponentFactory = MediaComponentFactory.INSTANCE;
        if (!builder.factories.containsKey((Object)MediaComponent.class))
            builder = builder.register(MediaComponent.class, mediaComponentFactory, new DefaultMediaComponent());

        final StateProviderFactory stateProviderFactory = StateProviderFactory.INSTANCE;
        // This is the last of the six defaults; the builder is returned whether or not
        // StateProvider needed registering.
        return !builder.factories.containsKey((Object)StateProvider.class) ? builder.register(StateProvider.class, stateProviderFactory, new InitialStateSupplier()) : builder;
    }

}
