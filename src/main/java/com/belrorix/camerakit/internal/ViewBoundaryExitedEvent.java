/*
 * Immutable event holding a position and a non-null Side direction; the position is also handed to
 * ViewBoundaryEvent. Two events are equal only when both position and direction match, and
 * hashCode combines the same two fields.
 */
package com.belrorix.camerakit.internal;

public final class ViewBoundaryExitedEvent extends ViewBoundaryEvent {

    public final int position;
    public final Side direction;

    public ViewBoundaryExitedEvent(int position, Side direction) {
        super(position);
        // Checked only after the super call, so a null direction fails after the base class has
        // already received the position.
        Intrinsics2.checkNotNullParameter(direction, "direction");
        this.position = position;
        this.direction = direction;
    }

    @Override
    public Side getDirection() {
        return direction;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBoundaryExitedEvent)) {
            return false;
        }
        ViewBoundaryExitedEvent viewBoundaryExitedEvent = (ViewBoundaryExitedEvent) obj;
        return position == viewBoundaryExitedEvent.position && direction == viewBoundaryExitedEvent.direction;
    }

    @Override
    public int hashCode() {
        // For example, position 3 gives 93 plus direction.hashCode(), which agrees with equals on
        // the same two fields.
        return (Integer.hashCode(position) * 31) + direction.hashCode();
    }

    @Override
    public String toString() {
        return "UpcomingViewBoundaryExited(position=" + position + ", direction=" + direction + ")";
    }

}
