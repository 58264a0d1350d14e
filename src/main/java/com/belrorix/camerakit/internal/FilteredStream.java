/*
 * Effect source that, when started, subscribes the component's stream and feeds the controller's
 * outputs into the component's outputs holder. The outputs are first filtered by StateFilter and
 * mapped by StateMapper, and consecutive duplicates are dropped. Both subscriptions go into one
 * DisposableCell, so a single dispose stops them both.
 */
package com.belrorix.camerakit.internal;

public final class FilteredStream implements EffectSource {
    public final ComponentBase component;
    public final ControllerHolder holder;

    public static final StateUpdate applyMapping(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (StateUpdate) $tmp0.invoke(obj);
    }

    public FilteredStream(ComponentBase component, ControllerHolder holder) {
        this.component = component;
        this.holder = holder;
    }

    public static final boolean applyFilter(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(obj);
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Disposable2 getStateUpdates() {
        DisposableCell disposableCell = new DisposableCell();
        disposableCell.add(this.component.stream().subscribe());
        Observable2 outputs = this.holder.controller.getOutputs();
        Function3 filter = StateFilter.INSTANCE;
        Observable2 filtered = outputs.filter(value -> applyFilter(filter, value));
        Function3 mapper = StateMapper.INSTANCE;
        // distinctUntilChanged after the map drops an update equal to the one before it, so the
        // holder's function sees only changes. The component is cast to ProvidedComponent, so any
        // other ComponentBase type fails here.
        disposableCell.add(filtered.map(value -> applyMapping(mapper, value)).distinctUntilChanged().subscribe(((OutputsHolder) ((ProvidedComponent) this.component).outputsProvider.get()).createFunction()));
        return disposableCell;
    }
}
