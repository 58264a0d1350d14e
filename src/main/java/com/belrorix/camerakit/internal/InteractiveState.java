/*
 * Immutable state pairing a touch handler with window margins. update returns a new state only
 * when the margins differ, carrying over the same handler, and otherwise returns itself. Callers
 * can therefore detect a change by identity. Equality, the hash and the text form all cover both
 * fields.
 */
package com.belrorix.camerakit.internal;

public final class InteractiveState extends Emitter {

  public final BinaryMapper touchHandler;
  public final Margins windowRect;

  public InteractiveState(BinaryMapper touchHandler, Margins windowRect) {
    super(0);
    Intrinsics2.checkNotNullParameter(touchHandler, "touchHandler");
    Intrinsics2.checkNotNullParameter(windowRect, "windowRect");
    this.touchHandler = touchHandler;
    this.windowRect = windowRect;
  }

  @Override
  public final Object update(Object input) {
    Margins newRect = (Margins) input;
    Intrinsics2.checkNotNullParameter(newRect, "value");
    InteractiveState state;
    // An equal rect returns this same object. A different rect builds a fresh state with the
    // handler copied over.
    if (!Intrinsics2.areEqual(this.windowRect, newRect)) {
      BinaryMapper handler = this.touchHandler;
      Intrinsics2.checkNotNullParameter(handler, "touchHandler");
      state = new InteractiveState(handler, newRect);
    } else {
      state = this;
    }

    return state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof InteractiveState)) {
      return false;
    } else {
      InteractiveState state = (InteractiveState) other;
      // Handlers are compared first, so the margins are compared only when the handlers match.
      if (!Intrinsics2.areEqual(this.touchHandler, state.touchHandler)) {
        return false;
      } else {
        return Intrinsics2.areEqual(this.windowRect, state.windowRect);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The handler hash times 31 plus the rect hash, built from the same two fields that equals
    // compares.
    return this.windowRect.hashCode() + this.touchHandler.hashCode() * 31;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Interactive(touchHandler=");
    builder.append(this.touchHandler);
    builder.append(", windowRect=");
    builder.append(this.windowRect);
    builder.append(')');
    return builder.toString();
  }
}
