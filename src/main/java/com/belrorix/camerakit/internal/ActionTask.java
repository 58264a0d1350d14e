/*
 * Context-bound task that, when executed, reports its stored request to its listener as complete,
 * together with a newly constructed ResponseHeaders.
 */
package com.belrorix.camerakit.internal;

public final class ActionTask extends ContextTask {
    public final ResponseListener listener;
    public final Request request;
    
    public ActionTask(CallContext header, ResponseListener listener, Request request) {
        super(CallContext.of(header));
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void execute() {
        listener.onComplete(new ResponseHeaders(), request);
    }
}
