/*
 * Turns a hint event into an observable by routing it over a stored source stream. route
 * switch-maps the source through a filter chosen by the event kind, ShowHint or HideHint. It then
 * flat-maps the result through a mapper built from the stored DefaultHintController. invoke lets
 * the router serve as a Function3 over HintEvent values.
 */
package com.belrorix.camerakit.internal;

public final class EventRouter extends LambdaBase implements Function3 {
    public final Observable2 $source;
    public final DefaultHintController $mapper;

    public EventRouter(DefaultHintController defaultHintController, HintEventStream source) {
        super(1);
        this.$source = source;
        this.$mapper = defaultHintController;
    }

    /**
     * The four static helpers adapt a Function3 to the stream operators and cast its result to
     * StreamSource.
     */
    public static final StreamSource applyShowFilter(Function3 $tmp0, Object value) {
        Intrinsics2.checkParameterNotNull($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(value);
    }

    public static final StreamSource applyShowMapper(Function3 $tmp0, Object value) {
        Intrinsics2.checkParameterNotNull($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(value);
    }

    public static final StreamSource applyHideFilter(Function3 $tmp0, Object value) {
        Intrinsics2.checkParameterNotNull($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(value);
    }

    public static final StreamSource applyHideMapper(Function3 $tmp0, Object value) {
        Intrinsics2.checkParameterNotNull($tmp0, "$tmp0");
        return (StreamSource) $tmp0.invoke(value);
    }

    public final Observable2 route(HintEvent event) {
        Observable2 result;
        StreamMapper mapper;
        if (event instanceof ShowHint) {
            Observable2 observable2 = this.$source;
            Function3 filter = new KeyMatchFilter(event, this.$mapper);
            // In the show branch, the switch-mapped stream is also passed through share().
            result = observable2.switchMapSource(given0 -> applyShowFilter(filter, given0)).share();
            Function3 next = new ShownHintMapper(this.$mapper);
            mapper = given0 -> applyShowMapper(next, given0);
        } else if (!(event instanceof HideHint)) {
            throw new IllegalEventException();
        } else {
            Observable2 observable22 = this.$source;
            Function3 filter = new HideMatchFilter(event);
            result = observable22.switchMapSource(given0 -> applyHideFilter(filter, given0));
            Function3 next = new ChildFieldFunction(this.$mapper);
            mapper = given0 -> applyHideMapper(next, given0);
        }
        // Both branches apply their chosen mapper with flatMapSource after the switch map.
        return result.flatMapSource(mapper);
    }

    @Override
    public final Object invoke(Object obj) {
        return route((HintEvent) obj);
    }
}
