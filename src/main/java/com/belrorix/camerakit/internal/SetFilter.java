/*
 * Folds lens toggle events into the set of turned-on events. An on event is added, an off event
 * removes entries with its id, and anything else returns the set unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SetFilter extends Lambda2 implements BinaryMapper {
    public static final SetFilter INSTANCE = new SetFilter();

    public SetFilter() {
        super(2);
    }

    @Override
    public final Object map(Object arg1, Object arg2) {
        Set touchSupportedTurnOn = (Set) arg1;
        LensToggleEvent event = (LensToggleEvent) arg2;
        // A TurnedOnEvent whose isTurnedOn is false falls through and is ignored unless it is also
        // a TurnedOffEvent.
        if (event instanceof TurnedOnEvent && ((TurnedOnEvent) event).isTurnedOn()) {
            Intrinsics2.checkExpressionNotNull(touchSupportedTurnOn, "touchSupportedTurnOn");
            return SetOps.plus(touchSupportedTurnOn, event);
        } else if (event instanceof TurnedOffEvent) {
            Intrinsics2.checkExpressionNotNull(touchSupportedTurnOn, "touchSupportedTurnOn");
            Collection list = new ArrayList();

            Iterator iterator = ((Iterable) touchSupportedTurnOn).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Every element is cast to TurnedOnEvent. For example, {on(a), on(b)} with off(a)
                // leaves {on(b)}.
                if (!Intrinsics2.areEqual(((TurnedOnEvent) element).id, ((TurnedOffEvent) event).id)) {
                    list.add(element);
                }
            }
            // A new set is built from the kept elements, and the input set is not changed.
            return ImmutableSetFactory.toSet((List) list);
        } else {
            return touchSupportedTurnOn;
        }
    }
}
