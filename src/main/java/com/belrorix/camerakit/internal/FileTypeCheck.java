/*
 * Shared predicate that returns true when the given FileTypeState equals EmptyLambda.INSTANCE, as
 * judged by Intrinsics2.e.
 */
package com.belrorix.camerakit.internal;

public final class FileTypeCheck extends LambdaBase implements Function3 {
    public static final FileTypeCheck INSTANCE = new FileTypeCheck();

    public FileTypeCheck() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        return Boolean.valueOf(Intrinsics2.e((FileTypeState) obj, EmptyLambda.INSTANCE));
    }
}
