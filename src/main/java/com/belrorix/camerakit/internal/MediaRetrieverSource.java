/*
 * Deferred step that points a MediaMetadataRetriever at a content Uri. Nothing happens at
 * construction; each invoke calls setDataSource with the held context and Uri, then returns Unit.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaRetrieverSource extends Lambda implements Function0 {
    public final MediaMetadataRetriever retriever;
    public final Context context;
    public final Uri uri;

    public MediaRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Context context, Uri uri) {
        super(0);
        this.retriever = mediaMetadataRetriever;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        // Any exception from setDataSource, such as one for an unreadable Uri, propagates to
        // whoever invokes this.
        this.retriever.setDataSource(this.context, this.uri);
        return Unit.INSTANCE;
    }
}
