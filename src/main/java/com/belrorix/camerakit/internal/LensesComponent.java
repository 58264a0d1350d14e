/*
 * An abstract lens component that configures native loading once per class and builds its
 * collaborators lazily. The static block installs the native loader delegate, the component layout
 * and the library loader. It also defines a dynamic configuration key for the GL-finish rendering
 * flag, built from booleanKey(true). The renderer and the processor are each created on first
 * request through synchronized lazies. close disposes the session's disposables and then clears
 * the active session.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.CamplatPlusAwareComponentLayout;
import com.dalmenix.sdk.libraries.NativeLibraries;
import com.belrorix.nloader.android.DefaultLoadComponentDelegate;
import com.belrorix.nloader.android.NLOader;
import dsl.LensComponent;

public abstract class LensesComponent
        implements LensComponent,
        SessionComponent,
        ContextHolder,
        LifecycleAware,
        ResourceHolder,
        ViewAttachable,
        ScreenListener,
        ScopeOwner {

    public static final DynamicConfigurationKey renderFinishFlag;
    public final LazyValue primarySessionLazy = LazyFactory.createSynchronizedLazy(new ComponentCreator(this));
    public final LazyValue secondarySessionLazy = LazyFactory.createSynchronizedLazy(new SessionStateSupplier(this));
    public final LazyValue thirdComponentLazy = LazyFactory.createSynchronizedLazy(new ThirdComponentCreator(this));


    static {
        // Runs once, when the class is initialised, before any instance can be built.
        NLOader.setLoadComponentDelegate(new DefaultLoadComponentDelegate());
        NLOader.setNativeComponentsLayout(new NativeComponentsLayoutAdapter(new CamplatPlusAwareComponentLayout()));
        NativeLibraries.setNativeLibraryLoaderDelegate(NativeLibraries.defaultNativeLibraryLoader(
                CollectionCapacity.listOf(new Pair2("games_client", "games_client"))
        ));
        ConfigurationKey booleanKey = ConfigurationKeys.booleanKey(true);
        booleanKey.description = "CAMERA_KIT_USE_GL_FINISH_FOR_RENDERING";
        renderFinishFlag = new DynamicConfigurationKey("CAMERA_KIT_USE_GL_FINISH_FOR_RENDERING", booleanKey);
    }

    @Override
    public final Renderer getRenderer() {
        return (Renderer) this.primarySessionLazy.getValue();
    }

    @Override
    public final Processor getProcessor() {
        return (Processor) this.secondarySessionLazy.getValue();
    }

    @Override
    public final void close() {
        // close only works on LensesComponentImpl, because activeSession is reached through a
        // cast. The session's disposables are disposed before the active session is cleared.
        this.getSessionCore().dispose();
        ((LensesComponentImpl) this).activeSession.set(null);
    }

    public abstract CompositeDisposable getSessionCore();

    @Override
    public abstract LensAdjustmentsRepository getRenderer2();
}
