/*
 * Wires an object graph: the constructor stores its arguments in final fields, then initProviders
 * builds sixty bindings. Each binding is one ComponentFactory per index from 0 to 59, each given
 * this component, and is kept either in a provider field or behind one of five DelegateProvider
 * holders. The holders (renderer, session, filter, camera, lens) start empty and get their
 * delegate later in the same method, so a holder field is already non-null while the bindings
 * built in between are created. Every getter, including the BaseSession2 overrides, only casts the
 * result of get() on one of these providers. initProviders must run after every constructor field
 * is assigned and before any getter is used.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends BaseSession2 and answers its getDisposables, getStateRef and getEventSource from
 * bindings 5, 46 and 7; the binding index is the only link between a getter and the
 * ComponentFactory case that builds its value.
 */
public final class AppComponent extends BaseSession2 {
    /**
     * Assigned once, to 0, by the static initializer below.
     */
    public static final int CLASS_ID;
    /**
     * Numbered fields hold the binding of the same index, e.g. provider37 wraps
     * ComponentFactory(self, 37). The named ones map as disposablesProvider to 5, registryProvider
     * to 4 and stateRefProvider to 46, and indices 1, 3, 7, 8 and 10 live only behind holders, so
     * those numbers have no providerN field.
     */
    public Provider3 provider37;
    public Provider3 provider38;
    public Provider3 provider39;
    public Provider3 provider40;
    public Provider3 provider41;
    public Provider3 provider42;
    public Provider3 provider43;
    public Provider3 provider45;
    public Provider3 provider44;
    public Provider3 provider47;
    public Provider3 provider51;
    public Provider3 provider50;
    public Provider3 provider49;
    public Provider3 provider48;
    public Provider3 provider52;
    public Provider3 disposablesProvider;
    public Provider3 provider53;
    public Provider3 registryProvider;
    public Provider3 stateRefProvider;
    public Provider3 provider12;
    public Provider3 provider54;
    public Provider3 provider11;
    public Provider3 provider55;
    public Provider3 provider13;
    public Provider3 provider56;
    public Provider3 provider14;
    public Provider3 provider57;
    /**
     * Holder for binding 7, read by getEventSource; created empty in initProviders and given its
     * delegate later in the same call.
     */
    public DelegateProvider rendererHolder;
    public Provider3 provider58;
    public Provider3 provider17;
    public Provider3 provider59;
    /**
     * Holder for binding 1, read by getSessionRenderer; its delegate is the last holder delegate
     * attached in initProviders.
     */
    public DelegateProvider sessionHolder;
    /**
     * Holder for binding 10, whose delegate is attached first among the holders, right after
     * lensHolder is created.
     */
    public DelegateProvider filterHolder;
    public Provider3 provider21;
    public Provider3 provider20;
    public Provider3 provider19;
    public Provider3 provider18;
    /**
     * Holder for binding 8, attached after binding 33 is built.
     */
    public DelegateProvider cameraHolder;
    public Provider3 provider22;
    public Provider3 provider24;
    public Provider3 provider23;
    public Provider3 provider16;
    public Provider3 provider15;
    public Provider3 provider25;
    public Provider3 provider26;
    public Provider3 provider27;
    /**
     * Holder for binding 3, attached after binding 6 is built.
     */
    public DelegateProvider lensHolder;
    public Provider3 provider9;
    public Provider3 provider28;
    public Provider3 provider29;
    public Provider3 provider30;
    public Provider3 provider31;
    public Provider3 provider32;
    public Provider3 provider33;
    public Provider3 provider6;
    public Provider3 provider2;
    public Provider3 provider0;
    public Provider3 provider34;
    public Provider3 provider35;
    public Provider3 provider36;
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when initProviders passes it to each ComponentFactory.
     */
    public final AppComponent self = this;
    /**
     * Constructor values kept for the bindings; this field and those below are all assigned before
     * initProviders runs.
     */
    public final Context context;
    public final AtomicReference pendingRef;
    public final Extension.Registry registry;
    public final ValueProvider3 valueProvider;
    public final NetworkProvider networkProvider;
    public final ApplicationInfo2 applicationInfo;
    public final UserAgentProvider userAgent;
    public final LibraryInfo libraryInfo;
    public final AttributedFeature attributedFeature;
    public final SearchRequestFactory searchRequestFactory;
    public final Set listeners;
    public final Producer producer;
    public final ReleaseManager releaseManager;

    static {
        CLASS_ID = 0;
    }

    /**
     * Returns whatever binding 1 produces through sessionHolder, cast to BaseSession; a value of
     * another type fails here with ClassCastException.
     */
    public final BaseSession getSessionRenderer() {
        return (BaseSession) sessionHolder.get();
    }

    // Every binding is wrapped in a CachedProvider unless it already is one.
    public final void initProviders() {
        // Indices are not built in numeric order, and this order decides when each field and
        // holder becomes non-null during construction. When reordering, keep each holder's
        // creation ahead of its setDelegate call.
        Provider3 binding5 = new ComponentFactory(self, 5);
        Object empty = CachedProvider.EMPTY;
        disposablesProvider = !(binding5 instanceof CachedProvider) ? new CachedProvider(binding5) : binding5;
        Provider3 binding4 = new ComponentFactory(self, 4);
        registryProvider = !(binding4 instanceof CachedProvider) ? new CachedProvider(binding4) : binding4;
        Provider3 binding12 = new ComponentFactory(self, 12);
        provider12 = !(binding12 instanceof CachedProvider) ? new CachedProvider(binding12) : binding12;
        Provider3 binding11 = new ComponentFactory(self, 11);
        provider11 = !(binding11 instanceof CachedProvider) ? new CachedProvider(binding11) : binding11;
        Provider3 binding13 = new ComponentFactory(self, 13);
        provider13 = !(binding13 instanceof CachedProvider) ? new CachedProvider(binding13) : binding13;
        Provider3 binding14 = new ComponentFactory(self, 14);
        provider14 = !(binding14 instanceof CachedProvider) ? new CachedProvider(binding14) : binding14;
        // Created empty here; binding 7 is attached to it near the end of this method, right after
        // the camera holder gets binding 8.
        rendererHolder = new DelegateProvider();
        Provider3 binding17 = new ComponentFactory(self, 17);
        provider17 = !(binding17 instanceof CachedProvider) ? new CachedProvider(binding17) : binding17;
        // Both holders start without a delegate: filterHolder gets binding 10 once lensHolder
        // exists, and sessionHolder gets binding 1 only after the lens holder is wired.
        sessionHolder = new DelegateProvider();
        filterHolder = new DelegateProvider();
        Provider3 binding21 = new ComponentFactory(self, 21);
        provider21 = !(binding21 instanceof CachedProvider) ? new CachedProvider(binding21) : binding21;
        Provider3 binding20 = new ComponentFactory(self, 20);
        provider20 = !(binding20 instanceof CachedProvider) ? new CachedProvider(binding20) : binding20;
        Provider3 binding19 = new ComponentFactory(self, 19);
        provider19 = !(binding19 instanceof CachedProvider) ? new CachedProvider(binding19) : binding19;
        Provider3 binding18 = new ComponentFactory(self, 18);
        provider18 = !(binding18 instanceof CachedProvider) ? new CachedProvider(binding18) : binding18;
        this.cameraHolder = new DelegateProvider();
        Provider3 binding22 = new ComponentFactory(self, 22);
        provider22 = !(binding22 instanceof CachedProvider) ? new CachedProvider(binding22) : binding22;
        Provider3 binding24 = new ComponentFactory(self, 24);
        provider24 = !(binding24 instanceof CachedProvider) ? new CachedProvider(binding24) : binding24;
        Provider3 binding23 = new ComponentFactory(self, 23);
        provider23 = !(binding23 instanceof CachedProvider) ? new CachedProvider(binding23) : binding23;
        Provider3 binding16 = new ComponentFactory(self, 16);
        provider16 = !(binding16 instanceof CachedProvider) ? new CachedProvider(binding16) : binding16;
        Provider3 binding15 = new ComponentFactory(self, 15);
        provider15 = !(binding15 instanceof CachedProvider) ? new CachedProvider(binding15) : binding15;
        Provider3 binding25 = new ComponentFactory(self, 25);
        provider25 = !(binding25 instanceof CachedProvider) ? new CachedProvider(binding25) : binding25;
        Provider3 binding26 = new ComponentFactory(self, 26);
        provider26 = !(binding26 instanceof CachedProvider) ? new CachedProvider(binding26) : binding26;
        Provider3 binding27 = new ComponentFactory(self, 27);
        provider27 = !(binding27 instanceof CachedProvider) ? new CachedProvider(binding27) : binding27;
        this.lensHolder = new DelegateProvider();
        // First delegate attached: binding 10 goes into filterHolder through the static
        // setDelegate, wrapped the same way as the plain fields.
        DelegateProvider filter = filterHolder;
        Provider3 binding10 = new ComponentFactory(self, 10);
        DelegateProvider.setDelegate(filter, !(binding10 instanceof CachedProvider) ? new CachedProvider(binding10) : binding10);
        Provider3 binding9 = new ComponentFactory(self, 9);
        provider9 = !(binding9 instanceof CachedProvider) ? new CachedProvider(binding9) : binding9;
        Provider3 binding28 = new ComponentFactory(self, 28);
        provider28 = !(binding28 instanceof CachedProvider) ? new CachedProvider(binding28) : binding28;
        Provider3 binding29 = new ComponentFactory(self, 29);
        provider29 = !(binding29 instanceof CachedProvider) ? new CachedProvider(binding29) : binding29;
        Provider3 binding30 = new ComponentFactory(self, 30);
        provider30 = !(binding30 instanceof CachedProvider) ? new CachedProvider(binding30) : binding30;
        Provider3 binding31 = new ComponentFactory(self, 31);
        provider31 = !(binding31 instanceof CachedProvider) ? new CachedProvider(binding31) : binding31;
        Provider3 binding32 = new ComponentFactory(self, 32);
        provider32 = !(binding32 instanceof CachedProvider) ? new CachedProvider(binding32) : binding32;
        Provider3 binding33 = new ComponentFactory(self, 33);
        provider33 = !(binding33 instanceof CachedProvider) ? new CachedProvider(binding33) : binding33;
        // Camera, renderer, lens and session holders are filled in that order, each with its own
        // binding (8, 7, 3, then 1) wrapped like the rest.
        DelegateProvider camera = this.cameraHolder;
        Provider3 binding8 = new ComponentFactory(self, 8);
        DelegateProvider.setDelegate(camera, !(binding8 instanceof CachedProvider) ? new CachedProvider(binding8) : binding8);
        DelegateProvider renderer = rendererHolder;
        Provider3 binding7 = new ComponentFactory(self, 7);
        DelegateProvider.setDelegate(renderer, !(binding7 instanceof CachedProvider) ? new CachedProvider(binding7) : binding7);
        Provider3 binding6 = new ComponentFactory(self, 6);
        provider6 = !(binding6 instanceof CachedProvider) ? new CachedProvider(binding6) : binding6;
        DelegateProvider lens = this.lensHolder;
        Provider3 binding3 = new ComponentFactory(self, 3);
        DelegateProvider.setDelegate(lens, !(binding3 instanceof CachedProvider) ? new CachedProvider(binding3) : binding3);
        Provider3 binding2 = new ComponentFactory(self, 2);
        provider2 = !(binding2 instanceof CachedProvider) ? new CachedProvider(binding2) : binding2;
        DelegateProvider session = sessionHolder;
        Provider3 binding1 = new ComponentFactory(self, 1);
        DelegateProvider.setDelegate(session, !(binding1 instanceof CachedProvider) ? new CachedProvider(binding1) : binding1);
        // Binding 0 and every binding after it are built once all five holders have delegates.
        Provider3 binding0 = new ComponentFactory(self, 0);
        provider0 = !(binding0 instanceof CachedProvider) ? new CachedProvider(binding0) : binding0;
        Provider3 binding34 = new ComponentFactory(self, 34);
        provider34 = !(binding34 instanceof CachedProvider) ? new CachedProvider(binding34) : binding34;
        Provider3 binding35 = new ComponentFactory(self, 35);
        provider35 = !(binding35 instanceof CachedProvider) ? new CachedProvider(binding35) : binding35;
        Provider3 binding36 = new ComponentFactory(self, 36);
        provider36 = !(binding36 instanceof CachedProvider) ? new CachedProvider(binding36) : binding36;
        Provider3 binding37 = new ComponentFactory(self, 37);
        provider37 = !(binding37 instanceof CachedProvider) ? new CachedProvider(binding37) : binding37;
        Provider3 binding38 = new ComponentFactory(self, 38);
        provider38 = !(binding38 instanceof CachedProvider) ? new CachedProvider(binding38) : binding38;
        Provider3 binding39 = new ComponentFactory(self, 39);
        provider39 = !(binding39 instanceof CachedProvider) ? new CachedProvider(binding39) : binding39;
        Provider3 binding40 = new ComponentFactory(self, 40);
        provider40 = !(binding40 instanceof CachedProvider) ? new CachedProvider(binding40) : binding40;
        Provider3 binding41 = new ComponentFactory(self, 41);
        provider41 = !(binding41 instanceof CachedProvider) ? new CachedProvider(binding41) : binding41;
        Provider3 binding42 = new ComponentFactory(self, 42);
        provider42 = !(binding42 instanceof CachedProvider) ? new CachedProvider(binding42) : binding42;
        Provider3 binding43 = new ComponentFactory(self, 43);
        provider43 = !(binding43 instanceof CachedProvider) ? new CachedProvider(binding43) : binding43;
        Provider3 binding45 = new ComponentFactory(self, 45);
        provider45 = !(binding45 instanceof CachedProvider) ? new CachedProvider(binding45) : binding45;
        Provider3 binding44 = new ComponentFactory(self, 44);
        provider44 = !(binding44 instanceof CachedProvider) ? new CachedProvider(binding44) : binding44;
        Provider3 binding47 = new ComponentFactory(self, 47);
        provider47 = !(binding47 instanceof CachedProvider) ? new CachedProvider(binding47) : binding47;
        Provider3 binding51 = new ComponentFactory(self, 51);
        provider51 = !(binding51 instanceof CachedProvider) ? new CachedProvider(binding51) : binding51;
        Provider3 binding50 = new ComponentFactory(self, 50);
        provider50 = !(binding50 instanceof CachedProvider) ? new CachedProvider(binding50) : binding50;
        Provider3 binding49 = new ComponentFactory(self, 49);
        provider49 = !(binding49 instanceof CachedProvider) ? new CachedProvider(binding49) : binding49;
        Provider3 binding48 = new ComponentFactory(self, 48);
        provider48 = !(binding48 instanceof CachedProvider) ? new CachedProvider(binding48) : binding48;
        Provider3 binding52 = new ComponentFactory(self, 52);
        provider52 = !(binding52 instanceof CachedProvider) ? new CachedProvider(binding52) : binding52;
        Provider3 binding53 = new ComponentFactory(self, 53);
        provider53 = !(binding53 instanceof CachedProvider) ? new CachedProvider(binding53) : binding53;
        Provider3 binding46 = new ComponentFactory(self, 46);
        // Binding 46 backs getStateRef and is stored under a descriptive name instead of
        // provider46.
        stateRefProvider = !(binding46 instanceof CachedProvider) ? new CachedProvider(binding46) : binding46;
        Provider3 binding54 = new ComponentFactory(self, 54);
        provider54 = !(binding54 instanceof CachedProvider) ? new CachedProvider(binding54) : binding54;
        Provider3 binding55 = new ComponentFactory(self, 55);
        provider55 = !(binding55 instanceof CachedProvider) ? new CachedProvider(binding55) : binding55;
        Provider3 binding56 = new ComponentFactory(self, 56);
        provider56 = !(binding56 instanceof CachedProvider) ? new CachedProvider(binding56) : binding56;
        Provider3 binding57 = new ComponentFactory(self, 57);
        provider57 = !(binding57 instanceof CachedProvider) ? new CachedProvider(binding57) : binding57;
        Provider3 binding58 = new ComponentFactory(self, 58);
        provider58 = !(binding58 instanceof CachedProvider) ? new CachedProvider(binding58) : binding58;
        Provider3 binding59 = new ComponentFactory(self, 59);
        provider59 = !(binding59 instanceof CachedProvider) ? new CachedProvider(binding59) : binding59;
    }

    @Override
    public final DisposableCell getDisposables() {
        // Casts binding 5's value to DisposableCell; nothing here checks the type before casting.
        return (DisposableCell) disposablesProvider.get();
    }

    @Override
    public final AtomicReference getStateRef() {
        // Reads the provider for binding 46, not the pendingRef field passed to the constructor.
        return (AtomicReference) stateRefProvider.get();
    }

    @Override
    public final EventSink getEventSource() {
        // Reads the renderer holder, so the result is binding 7's value seen as an EventSink.
        return (EventSink) rendererHolder.get();
    }

    public final Extension.Registry getExtensionRegistry() {
        // Returns binding 4's value, not the registry field set from the constructor argument; the
        // two are the same object only if binding 4 returns that argument.
        return (Extension.Registry) registryProvider.get();
    }

    /**
     * Takes eight values; the final fields with no matching parameter are set to null.
     */
    public AppComponent(Context context, Extension.Registry registry, ReleaseManager releaseManager, ApplicationInfo2 applicationInfo, LibraryInfo libraryInfo, AttributedFeature attributedFeature, AtomicReference pendingRef, Set listeners) {
        this.context = context;
        this.pendingRef = pendingRef;
        this.registry = registry;
        this.valueProvider = null;
        this.networkProvider = null;
        this.applicationInfo = applicationInfo;
        this.userAgent = null;
        this.libraryInfo = libraryInfo;
        this.attributedFeature = attributedFeature;
        this.searchRequestFactory = null;
        this.listeners = listeners;
        this.producer = null;
        this.releaseManager = releaseManager;
        // Must stay the last statement, so every final field, including the null ones, is assigned
        // before any binding is created.
        initProviders();
    }
}
