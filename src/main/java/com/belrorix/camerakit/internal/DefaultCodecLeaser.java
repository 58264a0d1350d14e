/*
 * Leases video decoders from a codec engine. acquire turns each requested profile into a decoder
 * requirement and bundles them with a sequential-video-stream usage and a feature logger into one
 * spec. It then asks the engine for a handle. If the first request yields null, the engine is
 * stopped and the same spec is retried once, and a second null makes acquire return null. The
 * lease that is returned hands the handle back to the same engine when invoked.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.media.leasing.CodecLease;
import com.dalmenix.sdk.media.leasing.CodecLeaseRequest;
import com.dalmenix.sdk.media.leasing.CodecLeaser;
import com.dalmenix.sdk.media.leasing.CodecProfile;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultCodecLeaser implements CodecLeaser {
    public final CodecEngineSupplier engineSupplier;
    public final AttributedFeature feature;

    public DefaultCodecLeaser(CodecEngineSupplier codecLeasingEngineSupplier, AttributedFeature attributedFeature) {
        NullChecks2.checkParameterNotNull(codecLeasingEngineSupplier, "codecLeasingEngineSupplier");
        NullChecks2.checkParameterNotNull(attributedFeature, "attributedFeature");
        this.engineSupplier = codecLeasingEngineSupplier;
        this.feature = attributedFeature;
    }

    @Override
    public final CodecLease acquire(CodecLeaseRequest request, long timeout, TimeUnit timeUnit) {
        NullChecks2.checkParameterNotNull(request, "request");
        NullChecks2.checkParameterNotNull(timeUnit, "timeUnit");
        // The engine is read from the supplier on each call, and the returned lease captures it.
        ImageSession engine = (ImageSession) this.engineSupplier.get();
        CodecUsage usage = CodecUsage.SEQUENTIAL_VIDEO_STREAM;
        FeatureLogger logger = new FeatureLogger(this.feature, ArrayUtilsKt.singletonList2("DefaultCodecLeaser"), EmptySet.INSTANCE);
        Iterable<CodecProfile> profiles = request.requestedCodedProfiles;
        NullChecks2.checkExpressionNotNull(profiles, "this.requestedCodedProfiles");
        int capacity = CollectionSizes.sizeOrDefault(profiles);
        ArrayList<CodecRequirement> requirements = new ArrayList<>(capacity);
        // Each profile becomes one requirement that keeps its width and height, so a 1920x1080
        // decoder profile becomes VIDEO_DECODER 1920x1080.
        for (CodecProfile profile : profiles) {
            CodecProfile.CodecType codecType = profile.codecType;
            NullChecks2.checkExpressionNotNull(codecType, "codecProfile.codecType");
            switch (codecType) {
                case VIDEO_DECODER:
                    CodecKind kind = CodecKind.VIDEO_DECODER;
                    int width = profile.width;
                    int height = profile.height;
                    requirements.add(new CodecRequirement(kind, width, height));
                    break;
                // Any codec type other than VIDEO_DECODER throws, so a request that mixes in other
                // types fails before any request reaches the engine.
                default:
                    throw new NoBranchMatchedException();
            }
        }
        CodecLeaseSpec spec = new CodecLeaseSpec(usage, logger, requirements);
        // The handle sits in a mutable holder so the release lambda sees the retried handle when
        // the first attempt returned null.
        Ref$ObjectRef leaseRef = new Ref$ObjectRef();
        leaseRef.element = engine.createRequest(spec);
        if (((CodecLeaseHandle) leaseRef.element) == null) {
            timeUnit.toMillis(timeout);
            engine.stop();
            CodecLeaseHandle lease = engine.createRequest(spec);
            if (lease == null) {
                return null;
            }
            leaseRef.element = lease;
        }
        // Release goes to the engine captured above, with whichever handle was obtained.
        return () -> engine.release((CodecLeaseHandle) leaseRef.element);
    }
}
