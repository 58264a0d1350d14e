/*
 * Function that pairs its fixed ResourceRequest with each incoming ResourceBase, request first, so
 * every output carries both.
 */
package com.belrorix.camerakit.internal;

public final class ScopedRequestMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final ResourceRequest request;

    public ScopedRequestMapper(ResourceRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object o) {
        ResourceBase resourceBase = (ResourceBase) o;
        ResourceRequest request = this.request;
        return new Pair2(request, resourceBase);
    }
}
