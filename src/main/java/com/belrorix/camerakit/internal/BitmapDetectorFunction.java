/*
 * Runs face detection on a bitmap away from the caller. invoke casts its argument to Bitmap and
 * returns a subscription built from a callable that runs detectFaces on the detector's scheduler.
 * detectFaces holds the detector's read lock across both the closed check and detection, so it
 * sees one consistent closed flag and model. Each face comes back with coordinates divided by the
 * bitmap size. A closed detector or a model that is not ready yields the shared empty list.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

import app.media.picker.MediaPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.Lock;

public final class BitmapDetectorFunction extends LambdaBase implements Function3 {
    public final FaceDetector detector;

    public static final List detectFaces(FaceDetector faceDetector, Bitmap bitmap) {
        NullChecks2.checkNotNullParameter(faceDetector, "this$0");
        Lock readLock = faceDetector.readLock;
        NullChecks2.checkNotNullExpressionValue(readLock, "readLock");
        // The finally block releases the lock even when detect throws.
        readLock.lock();
        try {
            if (faceDetector.closed.get()) {
                Objects.toString(faceDetector.modelLazy);
            } else {
                FaceModel value = (FaceModel) faceDetector.modelLazy.getValue();
                if (value.isReady()) {
                    NullChecks2.checkNotNullExpressionValue(bitmap, "bitmap");
                    Iterable iterable = value.detect(new BitmapFrame(bitmap));
                    ArrayList list = new ArrayList<>(ListHelper.sizeOrDefault(iterable));
                    List result = list;
                    for (FaceRect rect : (Iterable<FaceRect>) iterable) {
                        // x and width are divided by the bitmap width, and y and height by its
                        // height, so each face is given relative to the bitmap's size.
                        list.add(new MediaPicker.MediaItem.Image2.Face2(
                                rect.x / bitmap.getWidth(),
                                rect.y / bitmap.getHeight(),
                                rect.width / bitmap.getWidth(),
                                rect.height / bitmap.getHeight()
                        ));
                    }
                    return result;
                }
            }
            return EmptyLists.INSTANCE;
        } finally {
            readLock.unlock();
        }
    }

    public final ScheduledSubscription detectAsync(Bitmap bitmap) {
        FaceDetector detector = this.detector;
        // The detector is captured now, and the callable runs on that detector's scheduler.
        return Observable3.fromCallable(() -> detectFaces(detector, bitmap)).subscribeOn(detector.scheduler);
    }

    public BitmapDetectorFunction(FaceDetector faceDetector) {
        super(1);
        detector = faceDetector;
    }

    @Override
    public final Object invoke(Object obj) {
        return detectAsync((Bitmap) obj);
    }
}
