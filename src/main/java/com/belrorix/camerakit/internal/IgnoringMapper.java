/*
 * One-argument callback that casts its input to a disposable, reads the holder's label and always
 * returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class IgnoringMapper extends LambdaBase implements Function3 {
    public final LabelHolder holder;

    public IgnoringMapper(LabelHolder labelHolder) {
        super(1);
        this.holder = labelHolder;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Disposable2 disposable2 = (Disposable2) obj;
        String str = this.holder.label;
        return Unit.INSTANCE;
    }
}
