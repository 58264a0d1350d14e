/*
 * A stateless function, shared through INSTANCE, that turns a command into its matching event.
 * Text commands keep all five of their fields, and keyboard commands keep only the open flag.
 */
package com.belrorix.camerakit.internal;

public final class EventMapper extends LambdaBase implements Function3 {
    public static final EventMapper INSTANCE = new EventMapper();

    public EventMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractCommonBase command = (AbstractCommonBase) obj;
        if (command instanceof UpdateTextCommand) {
            UpdateTextCommand updateTextCommand = (UpdateTextCommand) command;
            return new UpdateText(updateTextCommand.text, updateTextCommand.start, updateTextCommand.end, updateTextCommand.done, updateTextCommand.shouldNotify);
        } else if (command instanceof KeyboardCommand) {
            return new KeyboardStateUpdate(((KeyboardCommand) command).keyboardOpen);
        } else {
            // Any other command type, including null (both instanceof checks fail), throws
            // IllegalEventException instead of returning a default.
            throw new IllegalEventException();
        }
    }
}
