/*
 * Runnable that captures a host and a request, so the post to host.queue happens on whatever
 * thread calls run.
 */
package com.belrorix.camerakit.internal;

// Posts the request to the host's queue.
public final class PostEventTask implements Runnable {
    public final EventHost host;
    public final Request request;

    public PostEventTask(EventHost host, Request request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public final void run() {
        host.queue.post(request);
    }
}
