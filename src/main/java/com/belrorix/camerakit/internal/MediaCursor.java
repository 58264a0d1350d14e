/*
 * Wraps a cursor and resolves the media type, orientation and duration column indices once at
 * construction. The last two are returned through the column interfaces.
 */
package com.belrorix.camerakit.internal;

import android.database.Cursor;

public final class MediaCursor extends CursorWrapper implements TrackColumns, MediaColumns {
    public final int mediaTypeIndex;
    public final int orientationIndex;
    public final int durationIndex;

    public MediaCursor(Cursor cursor) {
        super(cursor);
        // getColumnIndex returns -1 for an absent column, and that -1 is kept and returned
        // unchanged.
        this.mediaTypeIndex = cursor.getColumnIndex("media_type");
        this.orientationIndex = cursor.getColumnIndex("orientation");
        this.durationIndex = cursor.getColumnIndex("duration");
    }

    @Override
    public final int getDurationColumnIndex() {
        return this.durationIndex;
    }

    @Override
    public final int getOrientationColumnIndex() {
        return this.orientationIndex;
    }
}
