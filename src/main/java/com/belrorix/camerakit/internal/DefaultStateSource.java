/*
 * StreamSources implementation that answers every stream with a fixed value. Each TransformerStage
 * method wraps a constant (EmptyLists, EmptyList, Boolean.FALSE or Unit) in a new ConstantSource
 * on every call. stream() returns the shared EmptyCompletable. The class keeps no state, and
 * INSTANCE is its one shared object.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateSource implements StreamSources {
    public static final DefaultStateSource INSTANCE = new DefaultStateSource();

    @Override
    public TransformerStage inbound() {
        EmptyLists emptyLists = EmptyLists.INSTANCE;
        return new ConstantSource(emptyLists);
    }

    @Override
    public TransformerStage notifications() {
        Boolean bool = Boolean.FALSE;
        return new ConstantSource(bool);
    }

    @Override
    public TransformerStage primary() {
        Unit unit = Unit.INSTANCE;
        return new ConstantSource(unit);
    }

    @Override
    public TransformerStage secondary() {
        EmptyList emptyList = EmptyList.INSTANCE;
        return new ConstantSource(emptyList);
    }

    @Override
    public TransformerStage tertiary() {
        Unit unit = Unit.INSTANCE;
        return new ConstantSource(unit);
    }

    @Override
    public TransformerStage quaternary() {
        Boolean bool = Boolean.FALSE;
        return new ConstantSource(bool);
    }

    @Override
    public TransformerStage quinary() {
        Unit unit = Unit.INSTANCE;
        return new ConstantSource(unit);
    }

    @Override
    public FeatureHost stream() {
        EmptyCompletable completable = EmptyCompletable.INSTANCE;
        return completable;
    }
}
