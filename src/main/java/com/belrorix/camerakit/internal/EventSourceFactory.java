/*
 * Abstract factory that turns a SourceRequest into an EventSource.
 */
package com.belrorix.camerakit.internal;

public abstract class EventSourceFactory {

    public abstract EventSource createResult(SourceRequest selection);

}
