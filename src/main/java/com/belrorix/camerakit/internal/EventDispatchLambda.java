/*
 * Translates UI events into input events for the owner's channel. Text updates and keyboard-state
 * updates are converted and pushed to the channel input, and the already-completed
 * EmptyCompletable is returned.
 */
package com.belrorix.camerakit.internal;

public final class EventDispatchLambda extends LambdaBase
    implements Function3 {
  public final ChannelOwner owner;

  public EventDispatchLambda(ChannelOwner channelOwner) {
    super(1);
    this.owner = channelOwner;
  }

  @Override
  public final Object invoke(Object value) {
    Event event = (Event) value;
    Consumer2 consumer = this.owner.getChannel().getInput();
    InputEvent inputEvent;
    if (event instanceof UpdateText) {
      UpdateText updateText = (UpdateText) event;
      inputEvent = new UpdateTextEvent(updateText.text, updateText.start, updateText.end, updateText.done, updateText.shouldNotify);
    } else {
      // Any other event type throws IllegalEventException. The channel input has already been
      // fetched at that point, but nothing has been sent to it.
      if (!(event instanceof KeyboardStateUpdate)) {
        throw new IllegalEventException();
      }

      inputEvent = new StopSinkEvent(((KeyboardStateUpdate) event).keyboardOpen);
    }

    consumer.accept(inputEvent);
    return EmptyCompletable.INSTANCE;
  }
}
