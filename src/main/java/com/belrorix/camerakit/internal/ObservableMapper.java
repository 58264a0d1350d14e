/*
 * One-argument mapper that turns a ValuePair into a SourceWrapper around a PairAction bound to the
 * owner. It fails the null check for a null pair.
 */
package com.belrorix.camerakit.internal;

public final class ObservableMapper extends ArityFunction implements ti3 {
    public final ActionHost owner;

    public ObservableMapper(ActionHost owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object value) {
        ValuePair pair = (ValuePair) value;
        ActionHost owner = this.owner;
        Intrinsics2.checkExpressionNotNull(pair, "");
        return new SourceWrapper(new PairAction(owner, pair));
    }

}
