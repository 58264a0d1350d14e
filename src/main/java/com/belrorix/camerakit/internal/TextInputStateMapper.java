/*
 * Function that rebuilds the captured text input state with the same text, selection, keyboard
 * type and return key type, replacing only the preview flag with the incoming Boolean.
 */
package com.belrorix.camerakit.internal;

public final class TextInputStateMapper extends LambdaBase implements UnaryFunction {
    public final ParameterizedItem result;

    public TextInputStateMapper(ParameterizedItem result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean canShowPreview = (Boolean) obj;
        ParameterizedItem result = this.result;
        Intrinsics2.checkNotNullExpressionValue(result, "result");
        // The captured result must be a TextInputState, or the cast throws.
        TextInputState state = (TextInputState) result;
        // A null Boolean is rejected here before it is unboxed.
        Intrinsics2.checkNotNullExpressionValue(canShowPreview, "canShowPreview");
        boolean booleanValue = canShowPreview.booleanValue();
        String text = state.text;
        int selectionStart = state.selectionStart;
        int selectionEnd = state.selectionEnd;
        TextInputType keyboardType = state.keyboardType;
        ImeAction2 returnKeyType = state.returnKeyType;
        Intrinsics2.checkNotNullParameter(text, "text");
        Intrinsics2.checkNotNullParameter(keyboardType, "keyboardType");
        Intrinsics2.checkNotNullParameter(returnKeyType, "returnKeyType");
        // For state text "hi", selection 0 to 2 and input true, the new state has the same fields
        // with the flag set to true.
        return new TextInputState(text, selectionStart, selectionEnd, keyboardType, returnKeyType, booleanValue);
    }
}
