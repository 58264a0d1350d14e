package app.media.picker;

/**
 * Marker for a processor that answers capability requests.
 */
public interface Capability {
}
