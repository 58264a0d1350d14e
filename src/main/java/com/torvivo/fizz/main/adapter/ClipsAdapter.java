/*
 * An ArrayAdapter over the caller's own list, so reordering that list moves the rows. Ids come
 * from object identity, which keeps each id with its clip as the clip moves.
 */
package com.torvivo.fizz.main.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import model.Clip;

/**
 * Rows of ClipsListView over the same list the view reorders. An item's id stays with its clip
 * when rows trade places, and -1 stands for no item.
 */
public class ClipsAdapter extends ArrayAdapter<Clip> {

    public ClipsAdapter(Context context, ArrayList<Clip> clips) {
        super(context, android.R.layout.simple_list_item_1, clips);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from System.identityHashCode of the clip, so moving a clip keeps its id, while
        // positions out of range give -1.
        return isActive(position) ? System.identityHashCode(getItem(position)) : -1;
    }

    @Override
    public boolean hasStableIds() {
        // Declaring ids stable lets the list view track rows across reorders by getItemId.
        return true;
    }

    public boolean isActive(int position) {
        return position >= 0 && position < getCount();
    }
}
