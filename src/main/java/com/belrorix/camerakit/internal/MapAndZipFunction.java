/*
 * For each SourceValue, combines a one-item stream of the value with the stream the mapper derives
 * from it, passing zipper as the third argument to Observable2.combine.
 */
package com.belrorix.camerakit.internal;

public final class MapAndZipFunction extends LambdaBase implements Function3 {
    public final Function3 mapper;
    public final Observable2 zipper;

    public MapAndZipFunction(Function3 mapper, Observable2 zipper) {
        super(1);
        this.mapper = mapper;
        this.zipper = zipper;
    }

    @Override
    public final Object invoke(Object obj) {
        SourceValue value = (SourceValue) obj;
        return Observable2.combine(Observable2.just(value), (Subscribable) this.mapper.invoke(value), this.zipper);
    }
}
