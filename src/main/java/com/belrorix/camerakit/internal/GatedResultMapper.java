/*
 * Turns each hide-command wrapper into a stream of items. If its command is cancelable, every
 * value from the source's observable is mapped through ShowAllMediaRequestMapper. Otherwise the
 * wrapper itself is emitted once.
 */
package com.belrorix.camerakit.internal;

public final class GatedResultMapper extends Lambda implements Function3 {
    public final EventSource source;

    public GatedResultMapper(EventSource eventSource) {
        super(1);
        this.source = eventSource;
    }

    /**
     * Adapts a Function3 for use in map by casting its result to HideCommandBase.
     */
    public static final HideCommandBase applyMapper(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (HideCommandBase) function3.invoke(obj);
    }

    public final Observable2 mapCommand(HideCommandBase hideCommandBase) {
        if (hideCommandBase.getCommand() instanceof CancelableCommand) {
            Observable2 observable = this.source.observable;
            Function3 mapper = new ShowAllMediaRequestMapper(hideCommandBase);
            return observable.map(value -> applyMapper(mapper, value));
        }
        // Non-cancelable commands pass through as a single-item stream.
        return Observable2.just(hideCommandBase);
    }

    @Override
    public final Object invoke(Object obj) {
        return mapCommand((HideCommandBase) obj);
    }
}
