/*
 * Resolves the core manager component from the scope's registry when invoked, always using the
 * LSCoreManagerWrapper class as the key. If the lens core is marked providersOnly it looks up a
 * no-argument provider; otherwise it looks up a factory that is given the lens core. A missing
 * entry or a result of the wrong type throws IllegalArgumentException, and a matching result is
 * wrapped in a CoreManagerComponent.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensCoreComponentProvider extends Lambda implements Function0 {
    public final ComponentScope scope;

    public LensCoreComponentProvider(ComponentScope componentScope) {
        super(0);
        this.scope = componentScope;
    }

    @Override
    public final Object invoke() {
        Object component;
        ComponentScope componentScope = this.scope;
        ComponentRegistry registry = componentScope.registry;
        LensCore lensCore = componentScope.lensCore;
        Class<LSCoreManagerWrapper> cls = LSCoreManagerWrapper.class;
        if (lensCore.providersOnly) {
            Function0 provider = (Function0) registry.providers.get(cls);
            if (provider != null) {
                component = provider.invoke();
            } else {
                component = null;
            }
        } else {
            Function1 factory = (Function1) registry.factories.get(cls);
            if (factory != null) {
                component = factory.invoke(lensCore);
            } else {
                component = null;
            }
        }
        // A provider or factory that is present but returns null is treated the same as having no
        // entry.
        if (component == null) {
            throw new IllegalArgumentException(MessageConcat.concat("No factory defined to create component for: ", cls));
        } else if (component instanceof LSCoreManagerWrapper) {
            LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) component;
            return new CoreManagerComponent(wrapper);
        } else {
            // The message names both the expected class and the component actually produced.
            throw new IllegalArgumentException(MessageSuffix.append(component, MessagePrefix.build("Component type mismatch. Expected [", cls, "] but was ["), ']'));
        }
    }
}
