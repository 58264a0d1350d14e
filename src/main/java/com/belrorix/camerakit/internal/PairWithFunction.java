/*
 * Function that pairs its fixed ComponentDescriptor with each incoming LoadState as a Pair2, with
 * the descriptor first; input that is not a LoadState fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class PairWithFunction extends LambdaBase implements ti3{

   public final ComponentDescriptor source;

    public PairWithFunction(ComponentDescriptor source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object a(Object input) {
        LoadState state = (LoadState) input;

        ComponentDescriptor descriptor = this.source;
        return new Pair2(descriptor, state);
    }
    
}
