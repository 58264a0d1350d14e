/*
 * Exposes two things: an output stream, and a consumer that forwards each value it receives to a
 * serialized flowable created in the constructor. The output stream is built lazily through a
 * synchronized lazy value whose initializer is given this instance. buildOutputs feeds an empty
 * completable and the replay source into Observable2.q and turns each pair into a List with
 * OutputListCombiner.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ComposedOutputs implements Outputs {
    public final Observable2 input;
    public final OutputCallbacks callbacks;
    public final Observable2 replay;
    /**
     * The settings provider is fixed to DefaultSettingsProvider.b and read each time buildOutputs
     * runs.
     */
    public final ValueProvider3 settingsProvider = DefaultSettingsProvider.b;
    public final SerializedFlowable outputSignal;
    public final LazyValue outputs;

    public ComposedOutputs(Observable2 observable2, OutputCallbacks callbacks, ReplayProcessor replayProcessor) {
        this.input = observable2;
        this.callbacks = callbacks;
        this.replay = replayProcessor;
        this.outputSignal = FlushHandle.l1()
            .j1();
        this.outputs = (LazyValue) LazyFactory.createSynchronizedLazy(new OutputsInitializer(this));
    }

    @Override
    public final Consumer2 getOutputSignal() {
        SerializedFlowable serializedFlowable = this.outputSignal;
        // The field is copied into a local, so the returned consumer captures the flowable itself.
        return given -> serializedFlowable.a(given);
    }

    @Override
    public final Observable2 getOutputs() {
        // A synchronized lazy value runs its initializer on the first getValue and returns the
        // cached observable afterwards, so every caller shares one stream.
        Object value = this.outputs.getValue();
        Intrinsics2.g(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    public final Observable2 buildOutputs() {
        OutputCallbacks outputCallbacks = this.callbacks;
        new ComposerRequest((ComposerSettings) this.settingsProvider.e());
        ((DefaultCallbacks) outputCallbacks).getClass();
        EmptyCompletable empty = EmptyCompletable.a;
        BinaryMapper combiner = OutputListCombiner.b;
        // Observable2.q pairs the empty source with the replay source, and combine turns each pair
        // into the output list.
        return Observable2.q(empty,
            this.replay, (first, second) -> combine(combiner, first, second)
        );
    }

    /**
     * Applies the two-argument mapper and casts its result to List. A result of another type
     * throws ClassCastException.
     */
    public static final List combine(BinaryMapper function3, Object obj, Object obj2) {
        Intrinsics2.h(function3, "$tmp0");
        return (List) function3.a(obj, obj2);
    }
}
