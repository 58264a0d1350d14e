/*
 * Consumer that turns each handled Throwable into two metric reports. It classifies the error by
 * type into a short tag and takes the lens id when the error carries one. It then sends an
 * operation counter named after the tag, and a business exception event holding the tag, lens id
 * and message. Both reports are stamped with the same clock reading.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

import app.media.picker.CameraKitUnauthorizedException;
import dsl.LensComponent;

public final class ErrorReporter implements Consumer {

    public final BusinessMetricEventReporter operationMetricEventReporter;
    public final BusinessMetricEventReporter businessMetricEventReporter;
    public final TimeoutConverter timeoutConverter;

    public ErrorReporter(
            BusinessMetricEventReporter operationMetricEventReporter,
            BusinessMetricEventReporter businessMetricEventReporter) {
        // The clock is fixed to ClockSource.INSTANCE here rather than passed in.
        ClockSource clockSource = ClockSource.INSTANCE;

        NullChecks2.checkNotNullParam(operationMetricEventReporter, "operationMetricEventReporter");
        NullChecks2.checkNotNullParam(businessMetricEventReporter, "businessMetricEventReporter");

        this.operationMetricEventReporter = operationMetricEventReporter;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.timeoutConverter = clockSource;
    }

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        NullChecks2.checkNotNullParam(error, "error");

        // The timestamp is read once, up front, so the counter and the event share it.
        long timestamp = timeoutConverter.toMillis(TimeUnit.MILLISECONDS);
        String errorType;
        // The checks run in order and the first match wins. Any other Throwable falls through to
        // the unexpected tag.
        if (error instanceof CameraKitUnauthorizedException) {
            errorType = TAG_UNAUTHORIZED;
        } else if (error instanceof ImageProcessor.Failure.Graphics) {
            errorType = TAG_GRAPHICS_FAILURE;
        } else if (error instanceof LensComponent.LensRenderer.LensException.LensIdException) {
            errorType = TAG_LENS_ERROR;
        } else if (error instanceof LensComponent.LensRenderer.LensException.InternalException) {
            errorType = TAG_INTERNAL_ERROR;
        } else if (error instanceof LensComponent.LensRenderer.LensException.LibraryLoadException) {
            errorType = TAG_LIBRARY_LOADING;
        } else {
            errorType = TAG_UNEXPECTED;
        }

        String lensId;
        // Only LensIdException carries a lens id; for every other error the event gets null.
        if (error instanceof LensComponent.LensRenderer.LensException.LensIdException) {
            lensId = ((LensComponent.LensRenderer.LensException.LensIdException) error).getLensId();
        } else {
            lensId = null;
        }

        // Example: a graphics failure gives the counter name handled_exception.graphics_failure,
        // reported with a count of 1.
        String counterName = HANDLED_EXCEPTION_COUNT_EVENT_NAME_PREFIX.concat(errorType);
        NullChecks2.checkNotNullParam(counterName, "name");
        operationMetricEventReporter.report(
                new Counter(
                        timestamp,
                        1L,
                        counterName
                )
        );

        // getMessage may return null when the Throwable was built without a message, and that null
        // goes into the event as is.
        businessMetricEventReporter.report(
                new ExceptionEvent(
                        timestamp,
                        errorType,
                        lensId,
                        error.getMessage()
                )
        );
    }

    /**
     * These tags serve both as the counter-name suffix and as the event's error type.
     */
    private static final String TAG_UNAUTHORIZED = "unauthorized";
    private static final String TAG_GRAPHICS_FAILURE = "graphics_failure";
    private static final String TAG_LENS_ERROR = "lens_error";
    private static final String TAG_INTERNAL_ERROR = "internal_error";
    private static final String TAG_LIBRARY_LOADING = "library_loading";
    private static final String TAG_UNEXPECTED = "unexpected";
    private static final String HANDLED_EXCEPTION_COUNT_EVENT_NAME_PREFIX = "handled_exception.";
}
