/*
 * Maps one lens action to the carousel state it leads to, using the lens list captured at
 * construction. Deactivation yields a tagged state, and showing lenses yields an idle state with
 * the whole list. Selecting an id yields a selected state only if the list holds that id.
 * Selecting the first lens builds a default state with front facing, and applying wraps the
 * requested id with the list. Any other action type throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensEventMapper extends LambdaBase implements Function3 {
    public final List lenses;

    public LensEventMapper(List list) {
        super(1);
        this.lenses = list;
    }

    @Override
    public final Object invoke(Object obj) {
        LensAction actionType = (LensAction) obj;
        if (actionType instanceof DeactivateRequest) {
            CarouselItem2 tag = new CarouselTypeC(((DeactivateRequest) actionType).tag);
            return tag;
        } else if (actionType instanceof ShowLensesAction) {
            // Show-lenses passes the full list, unlike the fallback idle states below, which pass
            // null.
            List list = this.lenses;
            Intrinsics.checkNotNullExpressionValue(list, "lenses");
            CarouselItem2 lensTag = new IdleState(list, ((ShowLensesAction) actionType).source, 14);
            return lensTag;
        } else if (actionType instanceof LensSelectAction) {
            List list2 = this.lenses;
            Intrinsics.checkNotNullExpressionValue(list2, "lenses");
            if (!list2.isEmpty()) {
                // Linear search: the first item whose id equals the requested id produces the
                // selected state, carrying the action's source.
                for (Object obj2 : list2) {
                    if (Intrinsics.areEqual(((Item) obj2).id, ((LensSelectAction) actionType).lensId)) {
                        LensSelectAction selectAction = (LensSelectAction) actionType;
                        NonBlankString nonBlankString = selectAction.lensId;
                        ActionSource source = selectAction.source;
                        List list3 = this.lenses;
                        Intrinsics.checkNotNullExpressionValue(list3, "lenses");
                        SelectedLensState selectedState = new SelectedLensState(nonBlankString, list3, source);
                        return selectedState;
                    }
                }
            }
            // No matching id, or an empty list, falls back to an idle state with no list. It uses
            // a different trailing constant from the show-lenses branch.
            CarouselItem2 lensTag2 = new IdleState(null, ((LensSelectAction) actionType).source, 15);
            return lensTag2;
        } else if (actionType instanceof SelectFirstLens) {
            // An empty list has no first lens, so it takes the same idle fallback as a failed
            // selection.
            if (this.lenses.isEmpty()) {
                CarouselItem2 lensTag3 = new IdleState(null, ((SelectFirstLens) actionType).source, 15);
                return lensTag3;
            }
            // The first list element's id becomes the default selection.
            List list4 = this.lenses;
            Intrinsics.checkNotNullExpressionValue(list4, "lenses");
            NonBlankString nonBlankString2 = ((Item) ListUtils.first(list4)).id;
            List list5 = this.lenses;
            Intrinsics.checkNotNullExpressionValue(list5, "lenses");
            // Unlike the selected state, this one also gets two empty values and front camera
            // facing.
            CarouselItem2 firstLensState = new DefaultLensState(nonBlankString2, list5, EmptyValue.INSTANCE, EmptyValue.INSTANCE, CameraFacing.FRONT, ((SelectFirstLens) actionType).source);
            return firstLensState;
        } else if (actionType instanceof ApplyLensAction) {
            NonBlankString nonBlankString3 = ((ApplyLensAction) actionType).lensId;
            List list6 = this.lenses;
            Intrinsics.checkNotNullExpressionValue(list6, "lenses");
            // Apply does not check the id against the list. It builds the requested state with the
            // same empty values and front facing as select-first.
            CarouselItem2 requestedState = new RequestedLensState(nonBlankString3, list6, EmptyValue.INSTANCE, EmptyValue.INSTANCE, CameraFacing.FRONT, ((ApplyLensAction) actionType).source);
            return requestedState;
        } else {
            // Reached for any action type not matched above.
            throw new IllegalEventException();
        }
    }
}
