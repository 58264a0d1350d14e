/*
 * Lazily creates and caches one lens repository per group id. On a cache miss it asks the factory
 * for a repository, wraps it with a transformer from the transformer component, and stores the
 * wrapper in a concurrent map. The id "UNKNOWN" yields null and is never cached. Later calls for a
 * cached id return the same wrapper without touching the factory.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class GroupLensRepositoryProvider implements UnaryFunction {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final UnaryFunction repositoryFactory;
    public final AbstractSessionBase2 transformerProvider;

    public GroupLensRepositoryProvider(AbstractSessionBase2 transformers, LensRepositoryFactory endPointFactory) {
        this.transformerProvider = transformers;
        this.repositoryFactory = endPointFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics2.checkNotNullParameter(str, "groupId");
        // "UNKNOWN" short-circuits before the cache or the factory is consulted.
        if (Intrinsics2.areEqual(str, "UNKNOWN")) {
            return null;
        }
        ConcurrentHashMap cache = this.cache;
        // A lock-free lookup; two threads can both miss here and each build its own wrapper.
        Object obj2 = cache.get(str);
        if (obj2 == null) {
            LensLogger.logger.log("LOOK:GroupSwitchingLensRepositoryProvider");
            LensAdjustmentsRepository repository = (LensAdjustmentsRepository) this.repositoryFactory.invoke(str);
            AbstractSessionBase2 transformers = this.transformerProvider;
            transformers.getClass();
            Intrinsics2.checkNotNullParameter(repository, "lensRepository");
            // Each miss calls get on the component's transformers supplier and casts the result to
            // LensTransformer.
            LensTransformer transformer = (LensTransformer) ((TransformerComponent) transformers).transformers.get();
            Intrinsics2.checkNotNullParameter(transformer, "transformer");
            TransformingLensRepository wrapped = new TransformingLensRepository(repository, transformer);
            // putIfAbsent settles the race: if another thread stored a wrapper first, that one is
            // returned and this one is dropped, so all callers for an id get one instance.
            obj2 = cache.putIfAbsent(str, wrapped);
            if (obj2 == null) {
                obj2 = wrapped;
            }
        }
        return (LensAdjustmentsRepository) obj2;
    }
}
