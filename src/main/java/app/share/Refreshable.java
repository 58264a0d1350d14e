/*
 * Contract for objects that can be asked to refresh themselves.
 */
package app.share;

public interface Refreshable {
    void refresh();
}
