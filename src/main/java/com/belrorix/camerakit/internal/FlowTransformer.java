/*
 * Function that wraps each incoming NetworkChangeSignal in a NetworkStatus and returns that status
 * inside a new AudioProcessorAction.
 */
package com.belrorix.camerakit.internal;

public final class FlowTransformer extends LambdaBase implements Function3 {
    public final CallbackNetworkStatus $transformer;

    public FlowTransformer(CallbackNetworkStatus callbackNetworkStatus) {
        super(1);
        this.$transformer = callbackNetworkStatus;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public Object invoke(Object obj) {
        // Any input other than a NetworkChangeSignal fails at this cast with ClassCastException.
        NetworkChangeSignal networkChangeSignal = (NetworkChangeSignal) obj;
        Intrinsics2.checkNotNullExpressionValue(networkChangeSignal, "it");
        NetworkStatus networkStatus = new NetworkStatus(networkChangeSignal);
        return new AudioProcessorAction(networkStatus);
    }
}
