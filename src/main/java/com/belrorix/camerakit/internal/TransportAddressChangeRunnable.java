/*
 * Finishes a pending shutdown on the owner's subchannel. It saves the shutdown transport and then
 * clears both the shutdown task and the transport fields. Only after that does it call
 * removeListener on the saved transport, passing Request.CLOSED with a description naming the
 * address change.
 */
package com.belrorix.camerakit.internal;

public final class TransportAddressChangeRunnable implements Runnable {
    public final AddressChangeHandler owner;

    public TransportAddressChangeRunnable(AddressChangeHandler transportAddressHandler) {
        this.owner = transportAddressHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Subchannel subchannel = this.owner.subchannel;
        SessionHandler sessionHandler = subchannel.shutdownTransport;
        subchannel.shutdownTask = null;
        subchannel.shutdownTransport = null;
        sessionHandler.removeListener(Request.CLOSED.withDescription("InternalSubchannel closed transport due to address change"));
    }
}
