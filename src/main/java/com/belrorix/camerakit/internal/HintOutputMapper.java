/*
 * Maps a Lens to the display state of one hint by looking up the hint's value as a key in the lens
 * metadata.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class HintOutputMapper extends FunctionBase implements Function3 {
    public final DefaultHintController hintController;
    public final NonBlankString hint;

    public HintOutputMapper(DefaultHintController defaultHintController, NonBlankString nonBlankString) {
        super(1);
        this.hintController = defaultHintController;
        this.hint = nonBlankString;
    }

    @Override
    public final Object invoke(Object o) {
        Lens lens = (Lens) o;
        DefaultHintController defaultHintController = this.hintController;
        Map map = lens.metadata.asMap();
        NonBlankString hint = this.hint;
        defaultHintController.getClass();
        String str = (String) map.get(hint.value);
        // Shows the stored text only if it is present and not the unknown_lens_hint marker; a
        // missing key and that marker both get the state built without text.
        return str != null && !Intrinsics2.areEqual(str, "unknown_lens_hint") ? new HintDisplayedState(hint, str, false) : new HintDisplayedState(hint, false, 2);
    }
}
