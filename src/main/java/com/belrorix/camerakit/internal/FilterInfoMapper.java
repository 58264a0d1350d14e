/*
 * For each FilterInfo, builds a stream from the runner's lens session. Session events are
 * filtered, each one that passes is flat-mapped to attach the filter's use case, and the results
 * are mapped to a filter lens source through the resolver.
 */
package com.belrorix.camerakit.internal;

public final class FilterInfoMapper extends LambdaBase implements UnaryFunction {

    public final LensRunner lensRunner;

    public final FilterUseCaseResolver resolver;

    public FilterInfoMapper(LensRunner lensRunner, FilterUseCaseResolver filterUseCaseResolver) {
        super(1);
        this.lensRunner = lensRunner;
        this.resolver = filterUseCaseResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterInfo filterInfo = (FilterInfo) obj;
        Checks.checkParameter(filterInfo, "filterInfo");
        // The session is looked up on each call, and new function objects bound to this filterInfo
        // are created each time.
        return this.lensRunner.getLensSession().observe().filter(new PredicateAdapter2()).flatMap((new AttachUseCaseToLensFunction(filterInfo))::apply).map((new FilterLensSourceFunction(this.resolver, filterInfo))::apply);
    }
}
