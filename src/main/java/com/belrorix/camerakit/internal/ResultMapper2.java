/*
 * Shared stateless function: unwraps a Wrapper's value as HideCommandBase and returns whether its
 * state equals AttachmentButtonState.INSTANCE; other argument types throw ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper2 extends LambdaBase implements Function3 {
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    public ResultMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return NullChecks2.areEqual(((HideCommandBase) ((Wrapper) obj).value).getState(), AttachmentButtonState.INSTANCE);
    }
}
