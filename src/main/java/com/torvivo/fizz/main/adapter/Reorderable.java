/*
 * Implementers start a drag from a row position and cancel it.
 */
package com.torvivo.fizz.main.adapter;

/**
 * A list whose rows can be dragged to a new place (ClipsListView).
 */
public interface Reorderable {

    boolean startDrag(int position);

    void cancelDrag();
}
