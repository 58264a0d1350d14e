/*
 * Applies per-lens overrides to a carousel model based on two flag predicates. A data model gets a
 * rebuilt lens list, a constant model passes through unchanged, and any other model type throws
 * IllegalEventException.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ModelFlagUpdater extends FunctionBase implements Function3 {
    public final FlagSources flagSource;

    public ModelFlagUpdater(FlagSources flagSources) {
        super(1);
        this.flagSource = flagSources;
    }

    @Override
    public final Object invoke(Object o) {
        CarouselModel model = (CarouselModel) o;
        if (model instanceof CarouselModelData) {
            Intrinsics2.checkNotNullExpressionValue(model, "model");
            CarouselModelData data = (CarouselModelData) model;
            Iterable lenses = data.lenses;
            FlagSources flagSource = this.flagSource;
            // The lenses keep their order in the new list, which is sized from the input when its
            // size can be found.
            ArrayList list = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(lenses));
            for (CarouselLens lens : (Iterable<CarouselLens>) lenses) {
                boolean firstFlag = (Boolean) flagSource.first.invoke(lens);
                boolean secondFlag = (Boolean) flagSource.second.invoke(lens);
                // Each flag sets a different argument of applyOverrides: with both, both are TRUE;
                // with the first alone, only the third argument is set; with the second alone,
                // only the second is set. For example, first = true and second = false gives
                // applyOverrides(lens, null, TRUE). A lens with neither flag is added unchanged.
                if (firstFlag && secondFlag) {
                    Boolean enabled = Boolean.TRUE;
                    lens = ConfigOverrides.applyOverrides(lens, enabled, enabled);
                } else if (firstFlag) {
                    lens = ConfigOverrides.applyOverrides(lens, null, Boolean.TRUE);
                } else if (secondFlag) {
                    lens = ConfigOverrides.applyOverrides(lens, Boolean.TRUE, null);
                }
                list.add(lens);
            }
            // Puts the new list into a copy of data, so the incoming model object is not changed
            // here.
            model = CarouselModelData.copy(data, list, 0, false, null, 253);
        } else {
            if (!(model instanceof ConstantSupplier)) {
                throw new IllegalEventException();
            }
            Intrinsics2.checkNotNullExpressionValue(model, "model");
        }
        return model;
    }
}
