/*
 * Turns an array of item groups into a lens state. The groups are flattened into one item list.
 * Only items whose group id is among the selection's group ids are kept, and each kept item is
 * mapped through LensContentMapper.map. The result is NoLenses.INSTANCE when nothing survives, and
 * SomeLenses wrapping the mapped list otherwise.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ItemSetFilter implements Function {

    public final LensComponent.LensProcessor.LensSelection delegate;

    public ItemSetFilter(LensComponent.LensProcessor.LensSelection selection) {
        this.delegate = selection;
    }

    @Override
    public final Object apply(Object input) {
        Object[] groups = (Object[]) input;
        NullChecks2.checkNotNull(groups, "");
        List asList = Arrays.asList(groups);
        NullChecks2.checkExpressionNotNull(asList, "asList(this)");
        ArrayList nonNullGroups = new ArrayList<>(asList.size());
        for (Object group : asList) {
            // A single null group aborts the whole call with NonNullCastException; it is not
            // skipped.
            if (group == null) {
                throw new NonNullCastException();
            }
            nonNullGroups.add(group);
        }
        ArrayList items = new ArrayList<>();
        // Each group must be an Iterable, or the cast throws ClassCastException;
        // CollectionUtils.addAll gathers its contents into items.
        for (Iterable iterable : (ArrayList<Iterable>) nonNullGroups) {
            CollectionUtils.addAll(iterable, items);
        }
        // delegate must actually be an AvailableGroups selection, or this cast throws
        // ClassCastException.
        Set groupIds = ((LensComponent.LensProcessor.LensSelection.AvailableGroups) this.delegate).getGroupIds();
        ArrayList selected = new ArrayList<>();
        for (Object item : items) {
            // Each item must be an Item; its group's id is tested against the selected ids.
            if (groupIds.contains(((Item) item).group.getId())) {
                selected.add(item);
            }
        }
        ArrayList lenses = new ArrayList<>(selected.size());
        for (Item item : (ArrayList<Item>) selected) {
            lenses.add(LensContentMapper.map(item));
        }
        // An empty result maps to the shared NoLenses singleton rather than to a SomeLenses with
        // an empty list.
        return lenses.isEmpty()
                ? LensComponent.LensProcessor.LensesState.NoLenses.INSTANCE
                : new LensComponent.LensProcessor.LensesState.SomeLenses(lenses);
    }

}
