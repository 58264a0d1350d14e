/*
 * Abstract OfferQueue base backed by an AtomicInteger whose final offer always throws
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractUnsupportedOfferQueue extends AtomicInteger implements OfferQueue {

	@Override
	public final boolean offer(Object object) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
