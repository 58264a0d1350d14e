package app.media.picker;

/**
 * Marker for what a {@link Scheduler} can take: the processor side of the SDK and its sources.
 */
public interface Provider {
}
