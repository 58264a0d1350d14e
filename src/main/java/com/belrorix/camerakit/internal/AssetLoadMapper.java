/*
 * Turns a boolean flag into a Single that says whether the owner's supported version passes
 * VersionFilter. invoke casts its argument to Boolean and hands it to transformFlag, which does
 * not look at the flag's value. transformFlag defers the version lookup with fromCallable, so the
 * lookup runs when the result is subscribed, and tests the version with any.
 */
package com.belrorix.camerakit.internal;

public final class AssetLoadMapper extends LambdaBase implements Function3 {
    public final CameraFeatureAvailability availability;

    public AssetLoadMapper(CameraFeatureAvailability camerafeatureavailability) {
        super(1);
        this.availability = camerafeatureavailability;
    }

    @Override
    public final Object invoke(Object obj) {
        return transformFlag((Boolean) obj);
    }

    /**
     * Casts owner.versionSource to SupportedVersionSource, so a version source of any other type
     * throws ClassCastException when the deferred lookup runs.
     */
    public static final VersionInfo resolveAsset(CameraFeatureAvailability owner) {
        Intrinsics2.checkNotNullParameter(owner, "this$0");
        return ((SupportedVersionSource) owner.versionSource).getSupportedVersion();
    }

    public static final boolean applyPredicate(Function3 predicate, Object obj) {
        Intrinsics2.checkNotNullParameter(predicate, "$tmp0");
        return (Boolean) predicate.invoke(obj);
    }

    public final Single transformFlag(Boolean flag) {
        CameraFeatureAvailability owner = this.availability;
        Observable2 observable = Observable2.fromCallable(() -> resolveAsset(owner));
        Function3 predicate = VersionFilter.INSTANCE;
        return observable.any(item -> applyPredicate(predicate, item));
    }
}
