package com.belrorix.camerakit.internal;

import android.database.Cursor;

/**
 * Wraps a media Cursor and looks up the indexes of its datetaken and duration columns once at
 * construction, so later lookups skip name searches.
 */
public final class MediaCursor2 extends CursorWrapper implements MediaColumns {
    public final int dateTakenColumn;
    public final int durationColumn;

    public MediaCursor2(Cursor cursor) {
        super(cursor);
        // Cursor.getColumnIndex returns -1 when a column is missing, so these fields can hold -1.
        this.dateTakenColumn = cursor.getColumnIndex("datetaken");
        this.durationColumn = cursor.getColumnIndex("duration");
    }

    @Override
    public final int getDurationColumn() {
        return this.durationColumn;
    }
}
