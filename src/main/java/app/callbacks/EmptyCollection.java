/*
 * Provides one shared zero-sized LongValueTable, returned by getEmpty on every call.
 */
package app.callbacks;

public abstract class EmptyCollection {


    private final static LongValueTable EMPTY = new LongValueTable(0, new long[0], new Object[0]);

    public final static LongValueTable getEmpty() {
        return EMPTY;
    }

}
