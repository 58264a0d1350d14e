/*
 * Binary mapper that merges a newly loaded camera-roll page into an existing pick result. The
 * merged item list comes from ListOps.concat of the event's items and the result's items. A
 * next-page runnable is attached only while the event says more pages exist.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.MediaPicker;

import java.util.ArrayList;
import java.util.List;

public final class PageMerger extends LambdaBase implements BinaryMapper {
    public final Paginator $paginator;

    /**
     * The lambda below captures only the paginator local and calls this on run, asking it for the
     * next page.
     */
    public static final void requestNextPage(Paginator paginator) {
        Intrinsics2.checkNotNullParameter(paginator, "$paginator");
        paginator.loadNextPage();
    }

    public final MediaPicker.Picker.PickResult.ItemsResult mergePage(MediaPicker.Picker.PickResult.ItemsResult itemsResult, CameraRollEvent cameraRollEvent) {
        Runnable runnable;
        List items = itemsResult.getItems();
        ArrayList merged = ListOps.concat(cameraRollEvent.items, items);
        // When the event reports more pages, the result carries a runnable that requests the next
        // one; on the last page it carries null instead.
        if (cameraRollEvent.hasMore) {
            final Paginator paginator = this.$paginator;
            runnable = () -> requestNextPage(paginator);
        } else {
            runnable = null;
        }
        return new MediaPicker.Picker.PickResult.ItemsResult(merged, runnable);
    }

    public PageMerger(Paginator paginator) {
        super(2);
        this.$paginator = paginator;
    }

    @Override // com.belrorix.camerakit.internal.BinaryMapper
    public Object map(Object obj, Object obj2) {
        return mergePage((MediaPicker.Picker.PickResult.ItemsResult) obj, (CameraRollEvent) obj2);
    }
}
