/*
 * Given a MediaMetadataRetriever, opens the video at the URI the loader's mapper builds, reads its
 * duration text and samples frameCount frames spread across that duration into a Bitmap array.
 * Frame indices go through FrameAtTimeMapper into pairs, and a reduce with BitmapCollector works
 * on an array seeded with frameCount empty slots. The result is a Single subscribed on the
 * loader's scheduler. Missing or unparsable duration text counts as 0.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public final class VideoFrameExtractor extends LambdaBase implements Function3 {
    public final MediaThumbnailLoader source;
    public final Uri2 uriProvider;
    public final int frameCount;


    /**
     * Adapts a Function3 to the lambda that map expects, casting its result to Pair2.
     */
    public static final Pair2 invokeMapper(Function3 p0, Object p1) {
        Intrinsics2.checkNotNullParameter(p0, "");
        return (Pair2) p0.invoke(p1);
    }


    /**
     * Adapts a BinaryMapper to the reduce accumulator, casting its result back to a Bitmap array.
     */
    public static final Bitmap[] accumulateBitmap(BinaryMapper p0, Bitmap[] p1, Object p2) {
        Intrinsics2.checkNotNullParameter(p0, "");
        return (Bitmap[]) p0.map(p1, p2);
    }


    public final Single2 extractFrames(MediaMetadataRetriever it) {
        Uri uri = (Uri) this.source.mapper.invoke(this.uriProvider);
        // The data source has to be set before metadata can be read from the retriever.
        it.setDataSource(this.source.context, uri);
        String durationText = it.extractMetadata(9);
        long videoDuration;
        if (durationText != null) {
            RadixChecks.checkRadix(10);
            int length = durationText.length();
            Long parsed;
            // Decimal parse of the duration; any malformed or overflowing value yields null
            parsing: {
                invalid: {
                    if (length != 0) {
                        char firstChar = durationText.charAt(0);
                        long limit = -9223372036854775807L;
                        int isNegative;
                        int index;
                        // A first character below '0' may only be a sign: a lone sign or any other
                        // character there is invalid, and '-' widens limit to Long.MIN_VALUE.
                        if (firstChar < '0') {
                            isNegative = 1;
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar == '-') {
                                limit = Long.MIN_VALUE;
                                index = 1;
                            } else {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                index = 1;
                                isNegative = 0;
                            }
                        } else {
                            index = 0;
                            isNegative = 0;
                        }
                        long limitBeforeMul = -256204778801521550L;
                        long result = 0L;
                        // Digits accumulate as a negative number so Long.MIN_VALUE can be reached;
                        // for 1234 the result goes -1, -12, -123, -1234, and the branch without a
                        // sign returns 1234.
                        while (true) {
                            if (index >= length) {
                                // A set isNegative here means a '-' was read, so the negative
                                // accumulator is already the answer.
                                if (isNegative != 0) {
                                    parsed = result;
                                    break parsing;
                                }
                                parsed = -result;
                                break parsing;
                            }
                            int digit = Character.digit((int) durationText.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            // Before multiplying, result is compared with a preset bound; the
                            // first time it falls below, the bound becomes limit / 10 and is
                            // checked again, and falling below that bound ends parsing.
                            if (result < limitBeforeMul) {
                                if (limitBeforeMul != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMul = limit / 10;
                                if (result < limitBeforeMul) {
                                    break;
                                }
                            }
                            long multiplied = result * 10;
                            long digitValue = digit;
                            // Subtracting the digit must keep the value at or above limit;
                            // otherwise it would overflow, so parsing ends.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                // Every break out of the loop or out of the invalid block lands here, so all those
                // cases give null.
                parsed = null;
            }
            if (parsed != null) {
                videoDuration = parsed;
            } else {
                videoDuration = 0L;
            }
        } else {
            videoDuration = 0L;
        }
        // Converting to float keeps the step division below in floating point.
        float duration = videoDuration;
        int count = this.frameCount;
        Observable2 frameIndices = Observable2.fromIterable(IntRanges.until(0, count));
        // The step is duration / (count - 1); for a duration of 4000 and frameCount 5 it is 4000 /
        // 4 = 1000, passed with the retriever to FrameAtTimeMapper.
        Function3 function3 = new FrameAtTimeMapper((long) (duration / (count - 1)), it);
        Observable2 frames = frameIndices.map(given0 -> invokeMapper(function3, given0));
        // One slot per requested frame; reduce hands this array and each mapped pair to
        // BitmapCollector.
        Bitmap[] bitmapArr = new Bitmap[this.frameCount];
        BinaryMapper binaryMapper = BitmapCollector.INSTANCE;
        SeedSupplierObservable seedSupplierObservable = frames.reduce(bitmapArr, (given0, given1) -> accumulateBitmap(binaryMapper, (Bitmap[]) given0, given1));
        // setDataSource and the duration parse run on the calling thread during extractFrames;
        // only the returned Single is subscribed on the loader's scheduler.
        return new ReducedSingle(seedSupplierObservable).subscribeOn(this.source.scheduler.get());
    }


    public VideoFrameExtractor(MediaThumbnailLoader obj, Uri2 uri2, int requestedCount) {
        super(1);
        this.source = obj;
        this.uriProvider = uri2;
        this.frameCount = requestedCount;
    }

    @Override
    public final Object invoke(Object p1) {
        return extractFrames((MediaMetadataRetriever) p1);
    }
}
