/*
 * Keeps camera state in a serialized subject. stateFlow is the write side, a consumer that pushes
 * into that subject. stateObservable is the read side, built by createStateObservable from the
 * same subject. Writers and readers therefore share the single stateSource, and every value sent
 * through stateFlow reaches the mapped stream.
 */
package com.belrorix.camerakit.internal;

public final class CameraStateHolder implements StateStore {

    public final LensExplorerHintProvider owner;
    public final SerializedFlowable stateSource;
    public final Consumer2 stateFlow;
    public final SharedStream stateObservable;

    /**
     * Adapter that invokes the mapper on one value and casts the result to EventListener3, so it
     * can be passed as a lambda to the stream operators.
     */
    public static final EventListener3 applyStateMapper(ti3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        return (EventListener3) mapper.a(value);
    }

    public CameraStateHolder(LensExplorerHintProvider owner) {
        super();
        this.owner = owner;
        // toSerialized makes the subject accept pushes from several threads one at a time.
        stateSource = StateSubject.create().toSerialized();
        this.stateFlow = new SubjectConsumer(this.stateSource);
        // The supplier captures this, so every field it reads (stateSource) must already be
        // assigned above.
        this.stateObservable = j90.P(() -> createStateObservable(this)).T0().n1();

    }

    public static final wo8 createStateObservable(CameraStateHolder holder) {
        Intrinsics2.checkParameterNotNull(holder, "");
        j90 states = holder.stateSource.D0();
        ti3 mapState = new ErrorMapper2(holder);
        // Maps each state through ErrorMapper2 and then applies L0 with DefaultCallback before D0.
        return states.i1((it) -> applyStateMapper(mapState, it)).L0(DefaultCallback.INSTANCE).D0();
    }

    @Override
    public Consumer2 getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public j90 getStateObservable() {
        return this.stateObservable;
    }

}
