/*
 * Caps processing sizes at the area of the current size, which starts as 960x540 unless another
 * default is given. Larger inputs are scaled down with their aspect ratio kept.
 */
package com.belrorix.camerakit.internal;

public final class PackedProcessingSizeLimiter implements SizeTransform {
    public final ProcessingSize defaultSize;
    public volatile long lastArea;
    public volatile ProcessingSize currentSize;

    public PackedProcessingSizeLimiter() {
        this(new ProcessingSize(960, 540));
    }

    public PackedProcessingSizeLimiter(ProcessingSize processingSize) {
        Intrinsics2.checkNotNullParameter(processingSize, "defaultSize");
        defaultSize = processingSize;
        // Height and width are packed into one long, in that order.
        long pack = IntPairs.packTwoInts(processingSize.getHeight(), processingSize.getWidth());
        lastArea = pack;
        currentSize = processingSize;
    }

    @Override
    public final Object apply(Object processingSize) {
        ProcessingSize processingSize2 = (ProcessingSize) processingSize;
        Intrinsics2.checkNotNullParameter(processingSize2, "input");
        ProcessingSize processingSize3 = currentSize;
        double d3 = processingSize3.width * processingSize3.height;
        double d6 = processingSize2.width * processingSize2.height;
        // An input smaller in area than the current size is returned unchanged; an equal area
        // still goes through the scaling below.
        if (d6 < d3) {
            return processingSize2;
        }
        // Both sides are scaled by the square root of the area ratio and rounded down to multiples
        // of 4. For example, 1920x1080 against 960x540 gives a factor of 0.5 and a result of
        // 960x540.
        double sqrt = Math.sqrt(d3 / d6);
        return new ProcessingSize(((int) (processingSize2.width * sqrt)) / 4 * 4, ((int) (processingSize2.height * sqrt)) / 4 * 4);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PackedProcessingSizeLimiter)) {
            return false;
        }

        PackedProcessingSizeLimiter otherItem = (PackedProcessingSizeLimiter) other;

        // Only defaultSize counts for equality and hashing; currentSize and lastArea are ignored.
        return !(!Intrinsics2.areEqual(defaultSize, otherItem.defaultSize));
    }

    @Override
    public final int hashCode() {
        return defaultSize.hashValue;
    }

    @Override
    public final String toString() {
        return "MutablePackedProcessingSizeToProcessingSize(defaultSize=" + defaultSize + ")";
    }
}
