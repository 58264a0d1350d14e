/*
 * A RecyclerView view holder that keeps its view context as owner and gives each holder its own
 * new DisposableCell.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewContext owner;
    public final DisposableCell cache;

    public ItemViewHolder(ViewContext viewContext) {
        super(viewContext);
        this.owner = viewContext;
        this.cache = new DisposableCell();
    }
}
