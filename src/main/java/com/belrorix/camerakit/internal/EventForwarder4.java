/*
 * One-argument function that unpacks an emitter and an event from a pair and forwards only keyed
 * events to the emitter's consumer.
 */
package com.belrorix.camerakit.internal;

public final class EventForwarder4 extends LambdaBase implements Function3 {
    public static final EventForwarder4 INSTANCE = new EventForwarder4();

    public EventForwarder4() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        Emitter2 context = (Emitter2) pair.first;
        Event2 event = (Event2) pair.second;
        // A keyed event is passed on as KeyedEventData carrying its key and payload; any other
        // event produces no output, and the unit value is returned in every case.
        if (event instanceof KeyedEvent) {
            context.getConsumer().accept(new KeyedEventData(((KeyedEvent) event).key, ((KeyedEvent) event).payload));
        } else {
            boolean z = event instanceof SavedState;
        }
        return UnitValue.INSTANCE;
    }
}
