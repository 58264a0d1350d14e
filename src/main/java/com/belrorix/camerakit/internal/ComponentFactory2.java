/*
 * A provider whose get() builds one of three asset-related objects, chosen by the kind fixed at
 * construction, and takes every dependency from the shared ComponentModule. Kind 0 builds a
 * RemoteAssetsPresenter. Kind 1 builds a ProcessingPipeline over the remote assets repository,
 * optionally wrapped. Kind 2 builds an AssetRepository. Each call creates a new object;
 * dependencies that come from other providers are whatever those providers return.
 */
package com.belrorix.camerakit.internal;

public final class ComponentFactory2 implements Provider3 {
    /**
     * Selects which object get() builds; only 0, 1 and 2 are handled.
     */
    public final int kind;
    public final ComponentModule module;

    public ComponentFactory2(ComponentModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: 
                ComponentModule module = this.module;
                Observable2 lensCore = module.core.lensCore();
                // The provider's result is cast, so anything other than an AssetsUseCase fails
                // with a ClassCastException here.
                AssetsUseCase lazy = (AssetsUseCase) module.useCaseProvider.get();
                Suspender suspender = module.suspender;
                NullChecks2.checkNotNullParameter(lensCore, "lensCore");
                NullChecks2.checkNotNullParameter(lazy, "useCase");
                NullChecks2.checkNotNullParameter(suspender, "suspender");
                return new RemoteAssetsPresenter(lensCore, lazy, suspender);
            case 1: 
                ComponentModule module2 = this.module;
                boolean compositeEnabled = module2.compositeEnabled;
                AssetRepository remoteAssetsRepository = (AssetRepository) module2.remoteAssetsProvider.get();
                LensAdjustmentsRepository lensRepository = module2.core.lensRepository();
                StreamFactory coreAssetsRepository = module2.coreAssetsSource;
                NullChecks2.checkNotNullParameter(remoteAssetsRepository, "remoteAssetsRepository");
                NullChecks2.checkNotNullParameter(lensRepository, "lensRepository");
                NullChecks2.checkNotNullParameter(coreAssetsRepository, "coreAssetsRepository");
                ProcessingPipeline core = new ProcessingPipeline(remoteAssetsRepository);
                // With compositeEnabled the plain pipeline is wrapped in a CompositeStateSource
                // together with the lens and core asset sources; otherwise the pipeline itself is
                // returned.
                return compositeEnabled ? new CompositeStateSource(core, lensRepository, coreAssetsRepository, remoteAssetsRepository) : core;
            case 2: 
                ComponentModule module3 = this.module;
                ResourceManager resourceResolver = module3.resourceResolver;
                LensAdjustmentsRepository lensRepository2 = module3.core.lensRepository();
                ResultListener analyticsEventHandler = module3.analyticsEventHandler;
                NullChecks2.checkNotNullParameter(resourceResolver, "resourceResolver");
                NullChecks2.checkNotNullParameter(lensRepository2, "lensRepository");
                NullChecks2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                return new AssetRepository(resourceResolver, lensRepository2, analyticsEventHandler);
            default: 
                // Any other kind, for example 3, fails with an AssertionError that carries the
                // kind value.
                throw new AssertionError(this.kind);
        }
    }
}
