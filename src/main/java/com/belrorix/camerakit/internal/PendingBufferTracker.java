/*
 * Counts buffers in flight for a codec handle using internal and output pending counters, a set of
 * frames currently in the codec and a released flag; toString reports the two counters and the
 * set's size.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PendingBufferTracker {
	public final CodecHandle codecHandle;
	public final AtomicInteger internalPendingCount;
	public final AtomicInteger outputPendingCount;
	public final HashSet framesInCodec;
	public final AtomicBoolean released;

	/**
	 * Both counters start at zero and released starts false.
	 */
	public PendingBufferTracker(CodecHandle codecHandle) {
		this.codecHandle = codecHandle;
		this.outputPendingCount = new AtomicInteger(0);
		this.internalPendingCount = new AtomicInteger(0);
		this.released = new AtomicBoolean(false);
		this.framesInCodec = new HashSet<>();
	}

	/**
	 * Decrements the output count first, then notifies the codec handle through its static
	 * callback.
	 */
	public final void releaseOutputBuffer() {
		this.outputPendingCount.decrementAndGet();
		CodecHandle.onOutputBufferReleased(this.codecHandle);
	}

	@Override
	public final String toString() {
		return String.format(Locale.ENGLISH, "NumOfInternalPendingBuffer=%d, NumOfOutputPendingBuffer=%d, NumOfFramesInCodec=%d", Integer.valueOf(this.internalPendingCount.get()), Integer.valueOf(this.outputPendingCount.get()), Integer.valueOf(this.framesInCodec.size()));
	}

	/**
	 * marker is ignored; this behaves exactly like the one-argument constructor.
	 */
	public PendingBufferTracker(CodecHandle codecHandle, int marker) {
		this(codecHandle);
	}
}
