/*
 * Reduces a previous CarouselState and a CompositeEvent into the next carousel state. It decides
 * which lens id stays selected and puts that lens back if the event's filter dropped it. It then
 * runs the event's transformer and splits the result into pinned and regular items. Next, for each
 * lens that left the previous left or right list, it records that lens's old neighbours. Finally
 * it derives flags for a changed event kind, a single removed lens and newly added lenses, and a
 * DeactivateRequest action resets the built state.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Two-argument reducer: collect takes the previous state first and the incoming event second.
 */
public final class CameraFlipCarouselReducer extends LambdaBase implements BinaryMapper {
    public final SchedulerAwareProcessor processor;

    public CameraFlipCarouselReducer(SchedulerAwareProcessor processor) {
        super(2);
        this.processor = processor;
    }

    @Override
    public final Object collect(Object uncollected, Object collected) {
        CarouselState previousState = (CarouselState) uncollected;
        CompositeEvent event = (CompositeEvent) collected;
        // Both arguments must be non-null, and the previous left and right lists are checked again
        // before they are used further down.
        Checks.checkParameter(previousState, "previousState");
        Checks.checkExpression(event, "event");
        Logger2.logger.trace("LOOK:CameraFlipCarouselUseCase#computeNextState");
        AbstractHolderBase action = event.action;
        AbstractListProvider prevEvent = previousState.lastEvent;
        AbstractListProvider currentEvent = event.filterLenses();
        UnaryFunction transformer = event.transformer;
        List eventCustomActions = event.customActions;
        // Only the runtime classes of the previous and current providers are compared, so two
        // providers of the same class with different items still count as the same event kind.
        boolean isDifferentEvent = !Checks.areEqual(
            prevEvent.getClass(),
            currentEvent.getClass()
        );
        LensSelectAction selectActionNullable = action instanceof LensSelectAction ? (LensSelectAction) action : null;
        NonBlankString lastSelectedLensId = (selectActionNullable != null) ? selectActionNullable.lensId : null;
        // For the same event kind, a previous selection wins over the action's id. For example, a
        // previous lastSelected "b" and a LensSelectAction for "c" keep "b". After a kind change,
        // the action's id, or null, is used.
        if (!isDifferentEvent) {
            NonBlankString previousSelectedLensId = previousState.lastSelected;
            if (previousSelectedLensId != null) {
                lastSelectedLensId = previousSelectedLensId;
            }
        }
        Iterable currentItems = currentEvent.items();
        // instanceof is false for null, so this flag doubles as the null check on the chosen id.
        boolean hasSelectedId = lastSelectedLensId instanceof NonBlankString;
        Item lastSelected;
        if (hasSelectedId) {
            Object result = null;
            // The loop has no break, so when several items share the id, the last one is taken.
            for (Object element : currentItems) {
                if (Checks.areEqual(((Item) element).id, lastSelectedLensId)) {
                    result = element;
                }
            }
            lastSelected = (Item) result;
        } else {
            lastSelected = null;
        }
        List newItems;
        // When the selected lens is missing from the filtered items, it is looked up in the
        // event's full lens list and, if found, reinserted.
        if (lastSelected == null) {
            Iterable eventLenses = event.lenses;
            Item selectedFromEvent;
            if (hasSelectedId) {
                Object result = null;
                for (Object element : eventLenses) {
                    if (Checks.areEqual(((Item) element).id, lastSelectedLensId)) {
                        result = element;
                    }
                }
                selectedFromEvent = (Item) result;
            } else {
                selectedFromEvent = null;
            }
            if (selectedFromEvent != null) {
                List items = currentEvent.items();
                Iterator iterator = items.iterator();
                Object match;
                // Finds the first current item whose info id equals the found lens's info id;
                // match is left null when none does.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Checks.areEqual(((Item) match).info.getId(), selectedFromEvent.info.getId()));
                Item targetItem = (Item) match;
                // For example, items [a, x, b] with x matching give index 1, so the selected lens
                // lands just before x; with no match it goes to the front.
                int insertIndex = targetItem != null ? items.indexOf(targetItem) : 0;
                // The insert is done on a copy, so the list returned by items() stays unchanged.
                ArrayList withSelected = new ArrayList<>(items);
                newItems = withSelected;
                withSelected.add(insertIndex, selectedFromEvent);
            } else {
                newItems = currentEvent.items();
            }
        } else {
            newItems = currentEvent.items();
        }
        // The transformer receives the list including any reinserted lens, and its output is
        // split, order kept, into pinned and regular items.
        List transformedItems = (List) transformer.apply(newItems);
        List eventLenses = event.lenses;
        ArrayList transformedPinnedItems = new ArrayList<>();
        ArrayList transformedRegularItems = new ArrayList<>();
        for (Object element : transformedItems) {
            if (((Item) element).pinned) {
                transformedPinnedItems.add(element);
                continue;
            }
            transformedRegularItems.add(element);
        }
        LensSideMaps emptySideMaps = LensSideMaps.EMPTY;
        List leftLenses = previousState.leftLenses;
        List rightLenses = previousState.rightLenses;
        Set transformedSet = CollectionHelpers.toSet(transformedItems);
        Checks.checkParameter(leftLenses, "prevLeftLenses");
        Checks.checkParameter(rightLenses, "prevRightLenses");
        // Lenses that were on the left before and are gone now
        Set removedLeft = CollectionHelpers.toMutableSet(leftLenses);
        Collection keptLeft = CollectionOps.toRemovable(transformedSet, removedLeft);
        // A set carrying ReadOnlyMarker is rejected here, before removeAll would mutate it.
        if (removedLeft instanceof ReadOnlyMarker) {
            TypeCasts.fail(removedLeft, "kotlin.collections.MutableCollection");
            throw null;
        }
        removedLeft.removeAll(keptLeft);
        int leftCapacity = Capacities.forMap(removedLeft.size());
        // The map's initial capacity is never below 16.
        int leftInitialCapacity = leftCapacity < 16 ? 16 : leftCapacity;
        Map leftLensesInfo = new LinkedHashMap<>(leftInitialCapacity);
        for (Item item : (Set<Item>) removedLeft) {
            // Neighbours are taken from the previous left list, one index on either side of the
            // lens's old position.
            int startIndex = leftLenses.indexOf(item);
            Item before = (Item) CollectionHelpers.getOrNull(startIndex - 1, leftLenses);
            Item after = (Item) CollectionHelpers.getOrNull(startIndex + 1, leftLenses);
            // For the left side, the following neighbour is passed before the preceding one; the
            // right side below passes them in the other order.
            leftLensesInfo.put(item.id, new RemovedInfo(item, after, before));
        }
        // Lenses that were on the right before and are gone now
        Set removedRight = CollectionHelpers.toMutableSet(rightLenses);
        Collection keptRight = CollectionOps.toRemovable(transformedSet, removedRight);
        if (removedRight instanceof ReadOnlyMarker) {
            TypeCasts.fail(removedRight, "kotlin.collections.MutableCollection");
            throw null;
        }
        removedRight.removeAll(keptRight);
        int rightCapacity = Capacities.forMap(removedRight.size());
        int rightInitialCapacity = rightCapacity < 16 ? 16 : rightCapacity;
        Map rightLensesInfo = new LinkedHashMap<>(rightInitialCapacity);
        for (Item item : (Set<Item>) removedRight) {
            int startIndex = rightLenses.indexOf(item);
            Item after = (Item) CollectionHelpers.getOrNull(startIndex + 1, rightLenses);
            Item before = (Item) CollectionHelpers.getOrNull(startIndex - 1, rightLenses);
            rightLensesInfo.put(item.id, new RemovedInfo(item, before, after));
        }
        LensSideMaps newSideMaps = new LensSideMaps(leftLensesInfo, rightLensesInfo);
        // When the action repeats, the previous side-map entries are merged with the new ones, and
        // putAll lets a new entry replace an old one with the same id. Otherwise only this
        // reduction's removals are kept.
        if (Checks.areEqual(action, previousState.lastAction)) {
            LensSideMaps prevSideMaps = previousState.sideMaps;
            Map prevLeftLensesInfo = prevSideMaps.frontMap;
            Checks.checkParameter(prevLeftLensesInfo, "<this>");
            AbstractMap mergedLeft = new LinkedHashMap<>(prevLeftLensesInfo);
            mergedLeft.putAll(leftLensesInfo);
            Map prevRightLensesInfo = prevSideMaps.backMap;
            Checks.checkParameter(prevRightLensesInfo, "<this>");
            AbstractMap mergedRight = new LinkedHashMap<>(prevRightLensesInfo);
            mergedRight.putAll(rightLensesInfo);
            newSideMaps = new LensSideMaps(mergedLeft, mergedRight);
        }
        List allLenses = previousState.lenses;
        Checks.checkParameter(eventLenses, "<this>");
        Checks.checkParameter(allLenses, "other");
        // newLenses starts as the event's lenses; whatever remains after removing knownLenses,
        // built against the previous state's lenses, counts as added.
        Collection newLenses = CollectionHelpers.toMutableSet(eventLenses);
        Collection knownLenses = CollectionOps.toRemovable(allLenses, newLenses);
        if (newLenses instanceof ReadOnlyMarker) {
            TypeCasts.fail(newLenses, "kotlin.collections.MutableCollection");
            throw null;
        }
        newLenses.removeAll(knownLenses);
        boolean addedLens = !newLenses.isEmpty();
        List prevLeftLenses = previousState.leftLenses;
        // For example, 3 right plus 2 left lenses before and 4 transformed items give 5 - 4 = 1,
        // so the flag is true; 3 items give 2, so it is false. Growth gives a negative difference
        // and false.
        boolean removedOneLens = CollectionHelpers.concat(previousState.rightLenses, prevLeftLenses).size() - transformedItems.size() == 1;
        // The event's full lens list, not the filtered items, goes in as the first argument.
        CarouselState newState = new CarouselState(
            eventLenses,
            transformedPinnedItems,
            transformedRegularItems,
            eventCustomActions,
            newSideMaps,
            removedOneLens,
            currentEvent,
            action,
            isDifferentEvent,
            lastSelectedLensId,
            addedLens
        );
        // A DeactivateRequest still builds the full state first and then hands that state to
        // CarouselState.reset.
        if (action instanceof DeactivateRequest) {
            newState = CarouselState.reset(newState);
        }
        Objects.toString(action);
        CollectionHelpers.joinToString(newState.lenses, null, null, null, HbAccessor.INSTANCE, 31);
        CarouselDescriptions.describeSideMaps(newState.sideMaps);
        CollectionHelpers.joinToString(newState.customActions, null, null, null, LensTitleSelector.INSTANCE, 31);
        CarouselDescriptions.describeState(newState);
        return newState;
    }
}
