/*
 * Applies an ItemsUpdate to a carousel's recycler view. It rebuilds the selection adapter's rows
 * from the update, dispatches a DiffUtil diff against the previous rows and signals the footer
 * relay. While the view still has a scroll pending, it centers the first selected item. The source
 * must be an ItemsUpdate, since every use casts it.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListUpdateAction extends LambdaBase implements Function3 {
    public final CarouselView view;
    public final SubviewSource source;

    public ListUpdateAction(CarouselView carouselView, SubviewSource subviewSource) {
        super(1);
        this.view = carouselView;
        this.source = subviewSource;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        CenteredRecyclerView attachSubview = (CenteredRecyclerView) obj;
        Intrinsics2.checkNotNullParameter(attachSubview, "$this$attachSubview");
        CarouselView carouselView = this.view;
        int config = CarouselView.CONFIG;
        SelectionAdapter selectionAdapter = (SelectionAdapter) carouselView.adapter.getValue();
        SubviewSource subviewSource = this.source;
        CarouselView carouselView2 = this.view;
        ItemsUpdate update = (ItemsUpdate) subviewSource;
        List<CarouselItem> list = update.items;
        boolean showFooter = update.showFooter;
        boolean showHeader = update.showHeader;
        // getClass acts as a null check on the adapter before it is used.
        selectionAdapter.getClass();
        Intrinsics2.checkNotNullParameter(list, "newItems");
        // The previous row list is captured before it is replaced, so the diff compares the old
        // rows against the new ones.
        List oldItems = selectionAdapter.items;
        ArrayList arrayList = new ArrayList(list.size());
        for (CarouselItem item : list) {
            arrayList.add(new ItemRow(item));
        }
        selectionAdapter.items = arrayList;
        // Rows are built as items first, then a header at index 0, then a footer at the end: three
        // items with both flags give Header, Item, Item, Item, Footer.
        if (showHeader) {
            ArrayList arrayList3 = new ArrayList(arrayList);
            arrayList3.add(0, HeaderRow.INSTANCE);
            selectionAdapter.items = arrayList3;
        }
        if (showFooter) {
            Collection elements = selectionAdapter.items;
            FooterRow element = FooterRow.INSTANCE;
            Intrinsics2.checkNotNullParameter(elements, "<this>");
            ArrayList arrayList4 = new ArrayList(elements.size() + 1);
            arrayList4.addAll(elements);
            arrayList4.add(element);
            selectionAdapter.items = arrayList4;
        }
        DiffUtil.calculateDiff(new ItemsDiffCallback(oldItems, selectionAdapter)).dispatchUpdatesTo(selectionAdapter);
        if (((ItemsUpdate) this.source).showFooter) {
            // The footer relay fires on every update that shows a footer, not only the first.
            carouselView2.footerRelay.accept(Unit2.INSTANCE);
        }
        if (this.view.scrollPending) {
            // Scroll once to the first selected item, if any
            Iterator iterator = ((ItemsUpdate) this.source).items.iterator();
            // The search walks the update's items, so the index does not count any header row;
            // selected flags false, true, false give index 1.
            Number valueOf = Integer.valueOf(-1);
            if (!iterator.hasNext()) {
                obj = valueOf;
            } else {
                int index = 0;
                while (true) {
                    if (((CarouselItem) iterator.next()).selected) {
                        obj = Integer.valueOf(index);
                        break;
                    }
                    index++;
                    if (!iterator.hasNext()) {
                        obj = valueOf;
                        break;
                    }
                }
            }
            Number number = (Number) obj;
            // With no selected item the index is -1, so nothing scrolls and scrollPending stays
            // set, letting a later update still center its selection.
            number = number.intValue() >= 0 ? number : null;
            if (number != null) {
                CarouselView carouselView3 = this.view;
                int intValue = number.intValue();
                carouselView3.scrollPending = false;
                attachSubview.centerItem(intValue);
            }
        }
        return Unit2.INSTANCE;
    }
}
