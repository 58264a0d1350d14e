/*
 * Adapts a one-argument function call into a listener callback: the argument is a pair, and its
 * first item receives its second item as a view state.
 */
package com.belrorix.camerakit.internal;

public final class AcceptPairFunction extends LambdaBase implements ExtensionRegistryProvider {
    public static final AcceptPairFunction INSTANCE = new AcceptPairFunction();

    public AcceptPairFunction() {
        super(1);
    }

    @Override
    public final Object a(Object value) {
        Pair2 pair = (Pair2) value;
        ((ViewStateListener) pair.first).accept((ViewState) pair.second);
        return UnitValue.a;
    }
}
