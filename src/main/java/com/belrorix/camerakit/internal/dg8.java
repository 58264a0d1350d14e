/*
 * One-argument function that passes a response, together with the request captured at
 * construction, to the router's responseMapper and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class dg8 extends LambdaBase implements Function3 {

    public final ResponseRouter holder;

    public final ResourceRequest request;

    public dg8(ResponseRouter holder, ResourceRequest request) {
        super(1);
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a ResourceBase; a null value fails the not-null check before any
        // mapping happens.
        p0 = (ResourceBase) p0;
        NullChecks2.checkExpressionNotNull(p0, "response");
        holder.responseMapper.map(request, p0);
        return Unit.INSTANCE;
    }
}
