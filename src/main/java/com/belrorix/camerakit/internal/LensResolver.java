/*
 * Maps the current carousel state to at most one next carousel result, chosen by the kind of lens
 * action the state holds. Each result carries the state's left and right lens lists, its custom
 * actions, a camera facing derived from the lens source, and a tag. Cases with nothing to emit
 * return an empty completable, and unknown non-null actions throw. Lens selection looks for the
 * requested lens in the combined lists and, when allowed, falls back to lenses recorded in the
 * state's side maps.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;

public final class LensResolver extends LambdaBase implements Function3 {
    public static final LensResolver INSTANCE = new LensResolver();

    public LensResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CarouselState carouselState = (CarouselState) obj;
        LensAction lensAction = carouselState.action;
        // A deactivate request is checked first and emits only its tag, wrapped in a
        // CarouselTypeC.
        if (lensAction instanceof DeactivateRequest) {
            return Observable2.just(new CarouselTypeC(((DeactivateRequest) lensAction).tag));
        }

        LensTag tag;
        // Any action that is a TaggedLensAction produces an idle result under its own tag. This
        // check runs before the select, first-lens and reload branches, so an action matching both
        // is handled here.
        if (lensAction instanceof TaggedLensAction) {
            TaggedLensAction action = (TaggedLensAction) lensAction;
            // A FrontLenses source maps to the front camera and any other source to the back
            // camera; every branch below repeats this rule.
            CarouselResult state = new IdleState(carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, action.tag);
            return Observable2.just(state);
        }

        CarouselResult state;
        if (lensAction instanceof LensSelectAction) {
            // In external mode the requested id is ignored. The stored external lens id is used if
            // present, otherwise the result is idle, and both carry the EXTERNAL tag.
            if (carouselState.external) {
                if (carouselState.externalLensId != null) {
                    state = new CarouselLensState(carouselState.externalLensId, carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, LensTag.EXTERNAL);
                } else {
                    state = new IdleState(carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, LensTag.EXTERNAL);
                }
            } else {
                LensSideMaps sideMaps = carouselState.sideMaps;
                NonBlankString lensId = ((LensSelectAction) lensAction).lensId;
                sideMaps.getClass();
                NullChecks2.checkNotNullParameter(lensId, "lensId");
                // The removed record is looked up in primary first, then in secondary. It is used
                // later only as a condition for the fallback.
                RemovedInfo removedInfo = (RemovedInfo) sideMaps.primary.get(lensId);
                if (removedInfo == null) {
                    removedInfo = (RemovedInfo) sideMaps.secondary.get(lensId);
                }
                Item removedLens = removedInfo != null ? removedInfo.removed : null;
                List leftLenses = carouselState.leftLenses;
                List rightLenses = carouselState.rightLenses;
                Iterable allLenses = CollectionsKt.concat(leftLenses, rightLenses);
                NonBlankString lensId2 = ((LensSelectAction) carouselState.action).lensId;
                Item foundLens = null;
                // The instanceof test skips the scan when the id is null. The loop visits left
                // lenses before right ones and never stops early, so if an id occurs twice the
                // last match wins.
                if (lensId2 instanceof NonBlankString) {
                    for (Object item : allLenses) {
                        if (NullChecks2.areEqual(((Item) item).lensId, lensId2)) {
                            foundLens = (Item) item;
                        }
                    }
                }
                Item selectedLens = foundLens;
                // A lens found in the carousel is selected with the action's own id and tag.
                if (selectedLens != null) {
                    LensSelectAction selectAction = (LensSelectAction) carouselState.action;
                    state = new CarouselLensState(selectAction.lensId, carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, selectAction.tag);
                } else if (removedLens != null && carouselState.fallbackAllowed) {
                    LensSelectAction selectAction2 = (LensSelectAction) lensAction;
                    NonBlankString lensId3 = selectAction2.lensId;
                    LensSideMaps sideMapsCopy = carouselState.sideMaps;
                    sideMapsCopy.getClass();
                    NullChecks2.checkNotNullParameter(lensId3, "lensId");
                    Item resolvedLens = LensSideMaps.find(lensId3, sideMapsCopy.secondary);
                    if (resolvedLens == null) {
                        resolvedLens = LensSideMaps.find(lensId3, sideMapsCopy.primary);
                    }
                    if (resolvedLens != null) {
                        state = new CarouselLensState(resolvedLens.lensId, carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, LensTag.EXTERNAL);
                    } else {
                        state = new IdleState(carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, LensTag.EXTERNAL);
                    }
                } else {
                    // A missing lens with no usable fallback emits nothing.
                    return EmptyCompletable.INSTANCE;
                }
            }
            return Observable2.just(state);
        } else if (lensAction instanceof SelectFirstLens) {
            // Picks the first left-side lens. If that is null, the branch emits nothing when the
            // carousel has no lenses at all, and otherwise falls through to an idle result under
            // the action's tag.
            Item first = (Item) CollectionsKt.first(carouselState.leftLenses);
            if (first != null) {
                SelectedLens selected = new SelectedLens(first.lensId, carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, ((SelectFirstLens) carouselState.action).tag);
                return Observable2.just(selected);
            } else if (carouselState.allLenses.isEmpty()) {
                return EmptyCompletable.INSTANCE;
            } else {
                tag = ((SelectFirstLens) carouselState.action).tag;
            }
        } else if (lensAction instanceof ReloadLensAction) {
            List customActions = carouselState.customActions;
            if (!(customActions instanceof Collection) || !customActions.isEmpty()) {
                for (Object obj2 : customActions) {
                    Preconditions.checkNotNull(obj2);
                    throw null;
                }
            }
            tag = ((ReloadLensAction) carouselState.action).tag;
        } else if (lensAction != null) {
            throw new IllegalEventException();
        } else {
            return EmptyCompletable.INSTANCE;
        }

        // Shared exit for the select-first fallback and reload branches: an idle result under the
        // tag chosen above.
        CarouselResult deactivated = new IdleState(carouselState.leftLenses, carouselState.rightLenses, carouselState.customActions, carouselState.source instanceof FrontLenses ? CameraFacing3.FRONT : CameraFacing3.BACK, tag);
        return Observable2.just(deactivated);
    }
}
