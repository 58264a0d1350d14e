/*
 * Stream transformer that combines the upstream with two side streams holding items for left and
 * right insertion. It maps each latest triple to a CarouselModel through SideInsertMapper.
 */
package com.belrorix.camerakit.internal;

public final class SideInsertOperator implements StreamTransformer {
    public final Observable2 insertToLeftSide;
    public final Observable2 insertToRightSide;
    public final int insertPerSide;

    /**
     * Mind the argument order: the first stream is the right side and the second is the left side.
     */
    public SideInsertOperator(int i, Observable2 Observable2, Observable2 Observable22) {
        this.insertPerSide = i;
        this.insertToRightSide = Observable2;
        this.insertToLeftSide = Observable22;
        // insertPerSide must be at least 1; zero or a negative value throws
        // IllegalArgumentException.
        if (i <= 0) {
            throw new IllegalArgumentException("insertPerSide must be greater than 0".toString());
        }
    }

    public static final CarouselModel applyMapper(Function3 Function3, Object obj) {
        return (CarouselModel) Function3.invoke(obj);
    }

    @Override
    public final StreamSource apply(Observable2 upStream) {
        Intrinsics2.checkNotNullParameter(upStream, "upstream");
        Observable2 observable2 = this.insertToLeftSide;
        Observable2 observable22 = this.insertToRightSide;
        Intrinsics2.checkParameterIsNotNull(observable2, "source2");
        Intrinsics2.checkParameterIsNotNull(observable22, "source3");
        // TripleFactory packs the latest upstream, left and right values into one item for the
        // mapper.
        Observable2 r = Observable2.combineLatest(upStream, observable2, observable22, TripleFactory.INSTANCE);
        Function3 mapper = new SideInsertMapper(this);
        return r.map(item -> applyMapper(mapper, item));
    }
}
