/*
 * Adapts a Play services vision FaceDetector to FaceDetectionBackend. Each frame is converted with
 * FaceConverters and passed to the detector. The detected faces with non-negative width and height
 * are converted to DetectedFace and collected. close releases the detector and disarms a
 * CloseGuard created in the constructor, and finalize calls that guard's reportLeak.
 */
package com.belrorix.camerakit.internal;

import android.util.SparseArray;

import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FaceDetectorAdapter implements FaceDetectionBackend {
    public final FaceDetector detector;
    public final CloseGuard logger;
    /**
     * Read once at construction, so isOperational does not see later changes in the detector's
     * readiness.
     */
    public final boolean operational;

    @Override
    public final boolean isOperational() {
        return this.operational;
    }

    @Override
    public final List detectFaces(ImageFrame frame) {
        SparseArray faces = this.detector.detect(FaceConverters.toFrame(frame));
        // Faces are read by position through valueAt, so the SparseArray keys are not used.
        IntRange2 indices = Ranges.until(0, faces.size());
        ArrayList destination = new ArrayList<>();
        Iterator iterator = indices.iterator();

        while (true) {
            IntIterator2 indexIterator = (IntIterator2) iterator;
            if (!indexIterator.hasNext()) {
                return destination;
            }
            Object element = faces.valueAt(indexIterator.nextInt());
            Face face = (Face) element;

            // A face with negative width or height is skipped, as is any face for which
            // toDetectedFace returns null; e.g. a face of width -1 adds nothing to the list.
            boolean hasValidSize = face.getWidth() >= 0.0F && face.getHeight() >= 0.0F;
            Object validElement = null;
            if (hasValidSize) {
                validElement = element;
            }

            Face validFace = (Face) validElement;
            DetectedFace detected;
            if (validFace != null) {
                detected = FaceConverters.toDetectedFace(validFace);
            } else {
                detected = null;
            }

            if (detected != null) {
                destination.add(detected);
            }
        }
    }

    @Override
    public final void close() {
        this.detector.release();
        this.logger.disarm();
    }

    @Override
    public final void finalize() {
        this.logger.reportLeak();
    }

    public FaceDetectorAdapter(FaceDetector detector, boolean logLeak) {
        super();
        this.detector = detector;
        this.logger = new CloseGuard("FaceDetector", "close()", logLeak);
        // Queried only after the detector field is assigned, since it asks the wrapped detector.
        this.operational = this.detector.isOperational();
    }
}
