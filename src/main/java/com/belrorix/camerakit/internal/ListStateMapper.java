/*
 * Turns a state update plus a (state, flag) pair into a carousel model for the presenter. When the
 * updated item is an ItemGroup, its primary and secondary items are mapped through functions
 * obtained from BooleanToStateFunction, and original entries may be added depending on the given
 * state. The combined list is then wrapped in CarouselModelData with a selected index, a forced
 * flag and a none-active flag. An empty combined list, or an item that is not an ItemGroup, yields
 * ConstantSupplier.INSTANCE instead.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListStateMapper extends LambdaBase implements BinaryMapper {

    /**
     * Supplies the forced flag and is handed to BooleanToStateFunction to build the item mappers.
     */
    public final CarouselPresenter presenter;

    public ListStateMapper(CarouselPresenter carouselPresenter) {
        super(2);
        this.presenter = carouselPresenter;
    }

    /**
     * Arguments arrive untyped: obj must be a StateUpdate, and obj2 a ValuePair whose first value
     * is a StateBase and whose second is a Boolean. A wrong type fails with ClassCastException,
     * and a null second value fails when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdate stateUpdate = (StateUpdate) obj;
        ValuePair pair = (ValuePair) obj2;
        StateBase stateBase = (StateBase) pair.first;
        boolean booleanValue = (Boolean) pair.second;
        CarouselPresenter carouselPresenter = this.presenter;
        NullChecks2.checkNotNull(stateUpdate, "");
        // The result of getClass is unused; the call makes a null presenter throw
        // NullPointerException here rather than later.
        carouselPresenter.getClass();
        CarouselItem2 currentItem = stateUpdate.item;
        boolean active = stateUpdate.active;
        // Only ItemGroup items build a model; other items reach the ConstantSupplier return at the
        // end.
        if (currentItem instanceof ItemGroup) {
            ItemGroup itemGroup = (ItemGroup) currentItem;
            Iterable primaryItems = itemGroup.primaryItems();
            List secondaryItems = itemGroup.secondaryItems();
            Iterable extraItems = itemGroup.extraItems();
            StateContext context = stateUpdate.context;
            Logger2.writer.write("");
            // One function serves both halves: invoked with TRUE it yields the mapper for primary
            // items, and with FALSE the mapper for secondary items.
            BooleanToStateFunction stateFunction = new BooleanToStateFunction(carouselPresenter, context);
            ArrayList primaryExtras = new ArrayList();
            ArrayList secondaryExtras = new ArrayList();
            // these collections can never hold an element; reaching one fails
            Iterator extraIterator = extraItems.iterator();
            if (extraIterator.hasNext()) {
                Casts.toNothing(extraIterator.next());
                throw null;
            }
            UnaryFunction primaryMapper = (UnaryFunction) stateFunction.invoke(Boolean.TRUE);
            // The mapped list is sized through sizeOrDefault because primaryItems is typed only as
            // an Iterable.
            ArrayList primaryMapped = new ArrayList(CollectionUtilsKt.sizeOrDefault(primaryItems));
            List primaryList = primaryMapped;
            for (Object item : primaryItems) {
                primaryMapped.add(primaryMapper.invoke(item));
            }
            boolean empty = primaryMapped.isEmpty();
            boolean noneActive = true;
            List pendingPrimary;
            // When mapping produced entries, the existing primaryExtras list is kept as the
            // pending list; otherwise a fresh list is built from it.
            if (!empty) {
                pendingPrimary = primaryExtras;
            } else {
                pendingPrimary = new ArrayList();
                Iterator pendingIterator = primaryExtras.iterator();
                if (pendingIterator.hasNext()) {
                    Casts.toNothing(pendingIterator.next());
                    throw null;
                }
            }
            // Pending entries are merged into a copy of the mapped list, leaving primaryMapped
            // itself unchanged; with nothing pending, primaryList stays the mapped list.
            if (!pendingPrimary.isEmpty()) {
                ArrayList merged = new ArrayList(primaryList);
                Iterator pendingIterator = pendingPrimary.iterator();
                if (pendingIterator.hasNext()) {
                    Casts.toNothing(pendingIterator.next());
                    throw null;
                }
                primaryList = CollectionsHelper.toList(merged);
            }
            // Secondary items go through the same mapping and pending-merge steps, using the FALSE
            // mapper.
            UnaryFunction secondaryMapper = (UnaryFunction) stateFunction.invoke(Boolean.FALSE);
            ArrayList secondaryMapped = new ArrayList(CollectionUtilsKt.sizeOrDefault(secondaryItems));
            List secondaryList = secondaryMapped;
            Iterator secondaryIterator = secondaryItems.iterator();
            while (secondaryIterator.hasNext()) {
                secondaryMapped.add(secondaryMapper.invoke(secondaryIterator.next()));
            }
            if (secondaryMapped.isEmpty()) {
                ArrayList pendingSecondary = new ArrayList();
                Iterator pendingIterator = secondaryExtras.iterator();
                if (pendingIterator.hasNext()) {
                    Casts.toNothing(pendingIterator.next());
                    throw null;
                }
                secondaryExtras = pendingSecondary;
            }
            if (!secondaryExtras.isEmpty()) {
                ArrayList merged = new ArrayList(secondaryList);
                Iterator pendingIterator = secondaryExtras.iterator();
                if (pendingIterator.hasNext()) {
                    Casts.toNothing(pendingIterator.next());
                    throw null;
                }
                secondaryList = CollectionsHelper.toList(merged);
            }
            OriginalItem originalItem;
            List originalItems;
            // A VisibleState adds one OriginalItem built with true and the state's value.
            // Otherwise no entry is added when secondary items exist or primaryExtras is empty,
            // and a single OriginalItem built with false and null is added in the remaining case.
            if (stateBase instanceof VisibleState) {
                originalItem = new OriginalItem(true, ((VisibleState) stateBase).value, 3);
                originalItems = ArrayUtilsKt.singletonList2(originalItem);
            } else if (!secondaryItems.isEmpty() || primaryExtras.isEmpty()) {
                originalItems = EmptyLists.EMPTY;
            } else {
                originalItem = new OriginalItem(false, null, 15);
                originalItems = ArrayUtilsKt.singletonList2(originalItem);
            }
            // The combined list is built from the secondary list, the original entries and the
            // primary list through CollectionsHelper.concat.
            ArrayList items = CollectionsHelper.concat(secondaryList, CollectionsHelper.concat(originalItems, primaryList));
            // An empty combined list produces no model and falls through to
            // ConstantSupplier.INSTANCE.
            if (!items.isEmpty()) {
                int selectedIndex;
                // The labeled block is left early as soon as an id match yields an index; every
                // path out of it sets selectedIndex.
                findIndex: {
                    Integer matchIndex;
                    Integer fallbackIndex;
                    // TimestampedEventBase and CarouselTypeB groups first look for an entry
                    // carrying the group's own id; any other group goes straight to the
                    // OriginalItem fallback.
                    if (!(itemGroup instanceof TimestampedEventBase)) {
                        if (itemGroup instanceof CarouselTypeB) {
                            // itemGroup and currentItem are the same object, so this cast reads
                            // the group's own id.
                            NonBlankString selectedId = ((CarouselTypeB) currentItem).id;
                            Logger2.writer.write("");
                            Iterator idIterator = items.iterator();
                            Object candidate;
                            Object found;
                            // Scans linearly for the first entry whose getId equals selectedId;
                            // found stays null when none matches.
                            do {
                                if (!idIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = candidate = idIterator.next();
                            } while (!NullChecks2.areEqual(((CarouselItem) candidate).getId(), selectedId));
                            CarouselItem match = (CarouselItem) found;
                            if (match != null) {
                                int indexOf = items.indexOf(match);
                                if (indexOf == -1) {
                                    matchIndex = null;
                                } else {
                                    matchIndex = indexOf;
                                }
                                if (matchIndex != null) {
                                    selectedIndex = matchIndex;
                                    break findIndex;
                                }
                            }
                            // Fallback: take the index of the first OriginalItem, or 0 if there is
                            // none. For example, items [a, OriginalItem, b] with no id match give
                            // index 1, and [a, b] give 0.
                            Iterator originalIterator = items.iterator();
                            Object original;
                            do {
                                if (!originalIterator.hasNext()) {
                                    original = null;
                                    break;
                                }
                                original = originalIterator.next();
                            } while (!(((CarouselItem) original) instanceof OriginalItem));
                            CarouselItem originalMatch = (CarouselItem) original;
                            if (originalMatch != null) {
                                int indexOf = items.indexOf(originalMatch);
                                if (indexOf == -1) {
                                    fallbackIndex = null;
                                } else {
                                    fallbackIndex = indexOf;
                                }
                                if (fallbackIndex != null) {
                                    selectedIndex = fallbackIndex;
                                } else {
                                    selectedIndex = 0;
                                }
                            } else {
                                selectedIndex = 0;
                            }
                        } else {
                            // Same OriginalItem fallback, used for groups that have no id to
                            // match.
                            Iterator originalIterator = items.iterator();
                            Object original;
                            do {
                                if (!originalIterator.hasNext()) {
                                    original = null;
                                    break;
                                }
                                original = originalIterator.next();
                            } while (!(((CarouselItem) original) instanceof OriginalItem));
                            CarouselItem originalMatch = (CarouselItem) original;
                            if (originalMatch != null) {
                                int indexOf = items.indexOf(originalMatch);
                                if (indexOf == -1) {
                                    fallbackIndex = null;
                                } else {
                                    fallbackIndex = indexOf;
                                }
                                if (fallbackIndex != null) {
                                    selectedIndex = fallbackIndex;
                                } else {
                                    selectedIndex = 0;
                                }
                            } else {
                                selectedIndex = 0;
                            }
                        }
                    } else {
                        // Same id search as the CarouselTypeB branch, but the id comes from getId
                        // rather than the id field. For example, items [x, y, z] where only y
                        // carries the id give index 1.
                        NonBlankString selectedId = ((TimestampedEventBase) currentItem).getId();
                        Logger2.writer.write("");
                        Iterator idIterator = items.iterator();
                        Object candidate;
                        Object found;
                        do {
                            if (!idIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = candidate = idIterator.next();
                        } while (!NullChecks2.areEqual(((CarouselItem) candidate).getId(), selectedId));
                        CarouselItem match = (CarouselItem) found;
                        if (match != null) {
                            int indexOf = items.indexOf(match);
                            if (indexOf == -1) {
                                matchIndex = null;
                            } else {
                                matchIndex = indexOf;
                            }
                            if (matchIndex != null) {
                                selectedIndex = matchIndex;
                                break findIndex;
                            }
                        }
                        Iterator originalIterator = items.iterator();
                        Object original;
                        do {
                            if (!originalIterator.hasNext()) {
                                original = null;
                                break;
                            }
                            original = originalIterator.next();
                        } while (!(((CarouselItem) original) instanceof OriginalItem));
                        CarouselItem originalMatch = (CarouselItem) original;
                        if (originalMatch != null) {
                            int indexOf = items.indexOf(originalMatch);
                            if (indexOf == -1) {
                                fallbackIndex = null;
                            } else {
                                fallbackIndex = indexOf;
                            }
                            if (fallbackIndex != null) {
                                selectedIndex = fallbackIndex;
                            } else {
                                selectedIndex = 0;
                            }
                        } else {
                            selectedIndex = 0;
                        }
                    }
                }
                // The model is forced if any of four sources asks for it: the update's active
                // flag, the pair's Boolean, the presenter's forced field, or an EXTERNAL tag on
                // the item.
                boolean forced = active || booleanValue || carouselPresenter.forced || currentItem.getTag() == LensTag.EXTERNAL;
                // noneActive starts true and turns false at the first item in the group's full
                // list whose state reports active; an empty list leaves it true.
                List groupItems = (List) itemGroup.allItems.getValue();
                checkActive: {
                    if (!(groupItems instanceof Collection) || !groupItems.isEmpty()) {
                        Iterator groupIterator = groupItems.iterator();
                        do {
                            if (!groupIterator.hasNext()) {
                                break checkActive;
                            }
                        } while (!((Item) groupIterator.next()).state.isActive());
                        noneActive = false;
                    }
                }
                CarouselModelData carouselModelData = new CarouselModelData(items, forced, noneActive, 205);
                // Applies selectedIndex through copy, replacing any value outside 0 to size-1 with
                // 0, so with 3 items an index of 5 becomes 0.
                return CarouselModelData.copy(carouselModelData, null, selectedIndex < carouselModelData.items.size() && selectedIndex >= 0 ? selectedIndex : 0, false, null, 251);
            }
        } else {
            boolean isTypeC = currentItem instanceof CarouselTypeC;
        }
        // Shared result for non-group items and for groups whose combined list is empty.
        return ConstantSupplier.INSTANCE;
    }
}
