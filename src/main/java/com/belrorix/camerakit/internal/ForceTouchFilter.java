/*
 * Works as a one-argument function: apply casts its argument to ValuePair and mapTouches chooses
 * the stream. When forceTouches is true, touches come from a new TouchSource over the processor,
 * TouchDefaults and the flag, and didForceTouches is not read. Otherwise each item of touchEvents
 * goes through ForceTouchMapper, and the stream starts with ForceTouchMarker when touches were
 * already forced.
 */
package com.belrorix.camerakit.internal;

/**
 * Maps a pair of flags, whether touches were already forced and whether touches must be forced,
 * to the stream of touch results.
 */
public final class ForceTouchFilter extends LambdaBase implements UnaryFunction {

    public final TouchProcessor touchProcessor;

    public final boolean touchFlag;

    public final EventStream touchEvents;

    /**
     * Adapts ForceTouchMapper for flatMap by checking that it is non-null and casting its result
     * to ForceTouchResult.
     */
    public static final ForceTouchResult applyMapper(UnaryFunction mapper, Object value) {
        Checks.checkParameter(mapper, "$tmp0");
        return (ForceTouchResult) mapper.apply(value);
    }

    public final StreamSource mapTouches(ValuePair pair) {
        Boolean didForceTouches = (Boolean) pair.first;
        Boolean forceTouches = (Boolean) pair.second;
        // forceTouches is checked before it is unboxed; didForceTouches is only checked on the
        // non-forced branch, the only place it is read.
        Checks.checkExpression(forceTouches, "forceTouches");
        EventStream result;
        if (forceTouches) {
            TouchProcessor processor = this.touchProcessor;
            // The processor is checked only on the forced path; the other branch passes it to
            // ForceTouchMapper without a check.
            Checks.checkExpression(processor, "touchProcessor");
            boolean flag = this.touchFlag;
            TouchDefaults defaults = TouchDefaults.INSTANCE;
            result = EventStream.wrap(new SourceAdapter(new TouchSource(processor, defaults, flag)));
        } else {
            EventStream events = this.touchEvents;
            UnaryFunction mapper = new ForceTouchMapper(this.touchProcessor, this.touchFlag);
            result = events.flatMap(value -> applyMapper(mapper, value));
            Checks.checkExpression(didForceTouches, "didForceTouches");
            if (didForceTouches) {
                // The marker is emitted ahead of every mapped touch event.
                result = result.startWith(ForceTouchMarker.INSTANCE);
            }
        }
        return result;
    }

    public ForceTouchFilter(TouchProcessor touchProcessor, boolean touchFlag, EventStream touchEvents) {
        super(1);
        this.touchProcessor = touchProcessor;
        this.touchFlag = touchFlag;
        this.touchEvents = touchEvents;
    }

    @Override
    public final Object apply(Object obj) {
        return mapTouches((ValuePair) obj);
    }
}
