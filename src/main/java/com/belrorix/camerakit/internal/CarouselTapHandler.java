/*
 * Turns a session interaction into a carousel event. It finds the carousel item by the session id
 * and, when the item exists, emits one Tap, Scroll or Internal event stamped with the router's
 * start time converted to milliseconds. When no item matches, it emits nothing.
 */
package com.belrorix.camerakit.internal;

public final class CarouselTapHandler extends LambdaBase implements UnaryFunction {

    public final EventRouter router;

    public CarouselTapHandler(final EventRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public final Object invoke(final Object o) {
        final Observable2 observable2;
        final SessionEvent session = (SessionEvent)o;
        final CarouselAdapter carouselAdapter = this.router.carouselAdapter;
        // carouselAdapter is set after construction, so calling this before it is assigned fails
        // at this check.
        if (carouselAdapter == null) {
            Intrinsics2.throwUninitializedPropertyAccess("carouselAdapter");
            throw null;
        }
        final CarouselItem item = carouselAdapter.findItem(session.id);
        if (item != null) {
            final InteractionType type = session.type;
            final CarouselEvent event;
            switch (type) {
                case TAP:
                    event = new TapEvent(session.id, item, TimeConversions.toMillis(this.router.startTime));
                    break;
                case SCROLL:
                    event = new ScrollEvent(session.id, item, TimeConversions.toMillis(this.router.startTime));
                    break;
                case INTERNAL:
                    event = new InternalEvent(session.id, item, TimeConversions.toMillis(this.router.startTime));
                    break;
                // Any interaction type other than TAP, SCROLL or INTERNAL throws
                // IllegalEventException.
                default:
                    throw new IllegalEventException();
            }
            observable2 = Observable2.just(event);
        }
        else {
            observable2 = EmptyCompletable.INSTANCE;
        }
        return observable2;
    }
}
