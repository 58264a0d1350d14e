/*
 * Function that turns a Uri2 into a new RemoteAssetDescriptor, combining it with the session, lens
 * id, mapper and scope provider captured at construction. invoke copies these fields into locals
 * and checks the Uri with Intrinsics2.checkNotNullExpressionValue before building. Each call
 * returns a separate descriptor.
 */
package com.belrorix.camerakit.internal;

public final class RemoteAssetFactory extends LambdaBase implements Function3 {
    public final AbstractZeroArg session;
    public final NonBlankString lensId;
    public final AbstractBase4 mapper;
    public final AbstractBase4 scopeProvider;

    public RemoteAssetFactory(AbstractZeroArg session, NonBlankString lensId, AbstractBase4 mapper, AbstractBase4 scopeProvider) {
        super(1);
        this.session = session;
        this.lensId = lensId;
        this.mapper = mapper;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri2 it = (Uri2) obj;
        AbstractZeroArg session = this.session;
        NonBlankString lensId = this.lensId;
        AbstractBase4 mapper = this.mapper;
        AbstractBase4 scopeProvider = this.scopeProvider;
        Intrinsics2.checkNotNullExpressionValue(it, "it");
        return new RemoteAssetDescriptor(session, lensId, mapper, scopeProvider, it);
    }
}
