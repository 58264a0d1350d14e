/*
 * Maps a triple of carousel model, animation state and extra padding to the model to show. A
 * ZeroCountSpec state gives the constant model. A NoneState adds the padding to the bottom margin.
 * An ItemsState also rebuilds the items, replacing each item other than the selected one with a
 * copy. Other states, and models that are not CarouselModelData, pass through unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaddingBottomMapper extends LambdaBase implements UnaryFunction {

    public final CarouselOwner owner;

    public PaddingBottomMapper(CarouselOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override // com.belrorix.camerakit.internal.UnaryFunction
    public final Object invoke(Object obj) {
        CarouselModel carouselModel;
        // The input must be a ValueTriple holding the model, the state and the padding in that
        // order; the padding is unboxed only for data models, where a null throws.
        CarouselModel model = (CarouselModel) ((ValueTriple) obj).first;
        AbstractBaseSupplier animatedAction = (AbstractBaseSupplier) ((ValueTriple) obj).second;
        Integer padding = (Integer) ((ValueTriple) obj).third;
        if (animatedAction instanceof ZeroCountSpec) {
            carouselModel = ConstantSupplier.INSTANCE;
        } else if (animatedAction instanceof NoneState) {
            carouselModel = model;
            if (model instanceof CarouselModelData) {
                CarouselModelData carouselModelData = (CarouselModelData) model;
                // Only the bottom margin changes: the new bottom is padding plus the old bottom,
                // for example 24 + 16 = 40.
                carouselModel = CarouselModelData.copy(carouselModelData, null, 0, false, Margins.copy(carouselModelData.margins, 0, 0, padding.intValue() + carouselModelData.margins.bottom, 7), 127);
            }
        } else if (!(animatedAction instanceof ItemsState)) {
            carouselModel = model;
        } else if (model instanceof CarouselModelData) {
            CarouselModelData itemsData = (CarouselModelData) model;
            List list = itemsData.items;
            int i = itemsData.selectedIndex;
            CarouselOwner carouselOwner = this.owner;
            carouselOwner.getClass();
            // An index below zero or past the end leaves no selected item, so every item is
            // copied.
            CarouselItem selectedItem = i >= 0 && list.size() > i ? (CarouselItem) list.get(i) : null;
            // The list is presized from the source list and keeps the original item order.
            ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CarouselItem item = (CarouselItem) it.next();
                // The match uses equals, so any item equal to the selected one is also kept as it
                // is.
                boolean notSelected = !Intrinsics2.areEqual(item, selectedItem);
                // Every item except the selected one is replaced by a copy
                if (notSelected) {
                    item.getClass();
                    if (item instanceof OriginalItem) {
                        item = OriginalItem.copy((OriginalItem) item, null, null, 14);
                    } else if (item instanceof MutableItem) {
                        item = MutableItem.copy((MutableItem) item, null, false, 8187);
                    } else if (item instanceof PreviewItem) {
                        item = PreviewItem.copy((PreviewItem) item, null, null, 27);
                    } else if (item instanceof CompactItem) {
                        item = CompactItem.copy((CompactItem) item, null, false, 251);
                    } else {
                        // An item type outside the four handled ones throws IllegalEventException
                        // and aborts the whole mapping.
                        throw new IllegalEventException();
                    }
                }
                arrayList.add(item);
            }
            // The rebuilt list is stored and the same bottom rule applies; for example, a padding
            // of 8 on a bottom of 0 gives 8.
            carouselModel = CarouselModelData.copy(itemsData, arrayList, 0, false, Margins.copy(itemsData.margins, 0, 0, padding.intValue() + itemsData.margins.bottom, 7), 116);
        } else {
            carouselModel = model;
        }
        return carouselModel;
    }
}
