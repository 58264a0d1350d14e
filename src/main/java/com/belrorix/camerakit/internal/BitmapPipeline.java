/*
 * Holds the bitmap functions of a processing pipeline and builds its processor lazily from the
 * lens core, bitmap factory and size mapper. cropAndScaleBitmap cuts the margins' rectangle out of
 * a source bitmap. When the requested size differs from that rectangle, it also scales the result
 * through a matrix from the scale-matrix factory. The constructor rejects null for each of its
 * seven arguments.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapPipeline implements ProcessorOwner {
    public final BitmapCropper cropAndScale;
    public final BinaryMapper transformer;
    public final Function3 decoder;
    public final BinaryMapper scaleMatrixFactory;
    /**
     * Lazy holder whose factory receives the lens core, this pipeline, the bitmap factory and the
     * size mapper.
     */
    public final ValueHolder7 lazyProcessor;

    public BitmapPipeline(CacheStore lensCore, ProcessingSizeMapper encoder, TripleFunction createBitmap, BitmapCropper cropAndScale
            , BinaryMapper transformer, Function3 decoder, BinaryMapper scaleMatrixFactory) {
        Intrinsics2.checkParameterNotNull(lensCore, "lensCore");
        Intrinsics2.checkParameterNotNull(encoder, "processingSizeMapper");
        Intrinsics2.checkParameterNotNull(createBitmap, "createBitmap");
        Intrinsics2.checkParameterNotNull(cropAndScale, "cropAndScaleBitmap");
        Intrinsics2.checkParameterNotNull(transformer, "transformBitmap");
        Intrinsics2.checkParameterNotNull(decoder, "decodeImage");
        Intrinsics2.checkParameterNotNull(scaleMatrixFactory, "scaleMatrix");
        this.cropAndScale = cropAndScale;
        this.transformer = transformer;
        this.decoder = decoder;
        this.scaleMatrixFactory = scaleMatrixFactory;

        final BitmapPipeline this_ = this;

        // the processor is created lazily on first use
        this.lazyProcessor = LazyFactory.createLazy(LazyMode.PUBLICATION, new ProcessorFactory(
            lensCore, this_, createBitmap, encoder));
    }

    /**
     * Margins give the crop rectangle as Numbers truncated to int, and sourceSize gives the size
     * the result should have.
     */
    public final Bitmap cropAndScaleBitmap(Bitmap source, Margins margins, TargetSize sourceSize) {

        // a scale matrix is only needed when the target size differs from the crop size
        int margin = sourceSize.width;
        Object totalWidthFloat = margins.width;
        int res = ((Number) totalWidthFloat).intValue();

        Matrix scaleMatrix;
        // Scale factors are target over crop. For example, a 200×100 crop with a 400×50 target
        // gives 2.0 and 0.5.
        if (margin != res || sourceSize.height != margins.height) {
            int originWidthFloat = sourceSize.width;
            float widthFloat = ((Number) margins.width)
                    .intValue();
            // The float cast avoids integer division, which would turn 150/100 into 1.
            float widthValue = (float)originWidthFloat / widthFloat;

            originWidthFloat = sourceSize.height;
            float heightFloat = ((Number)margins.height).intValue();
            float heightValue = (float)originWidthFloat / heightFloat;

            scaleMatrix = (Matrix) this.scaleMatrixFactory.map(widthValue, heightValue);
        } else {
            // With a null matrix, createBitmap copies the region without scaling.
            scaleMatrix = null;
        }

        Matrix matrix = scaleMatrix;
        BitmapCropper cropAndTransform = this.cropAndScale;
        Number leftMargin = margins.x;
        Number topMargin = margins.y;
        Number widthPercentage = margins.width;
        Number height = margins.height;

        // Throws NullPointerException if the cropper field is null.
        cropAndTransform.getClass();

        int left = leftMargin.intValue();
        // right carries the y offset and bottom the height, matching createBitmap's x, y, width,
        // height order.
        int right = topMargin.intValue();
        int width = widthPercentage.intValue();
        int bottom = height.intValue();
        boolean filter = true;
        Intrinsics2.checkParameterNotNull(source, "source");
        // filter is true, so scaling is smoothed. createBitmap throws IllegalArgumentException if
        // the rectangle leaves the source bounds.
        Bitmap bitmap = Bitmap.createBitmap(source, left, right, width, bottom, matrix, filter);

        Intrinsics2.checkExpressionNotNull(bitmap, "createBitmap(source, x, \u2026, height, matrix, filter)");
        return bitmap;
    }

    @Override
    public final TransformerStage getProcessor() {
        // The first call builds the processor; later calls return the same held value.
        return (TransformerStage) this.lazyProcessor.getValue();
    }
}
