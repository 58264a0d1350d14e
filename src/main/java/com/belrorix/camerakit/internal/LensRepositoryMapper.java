/*
 * Wraps each incoming lens adjustments repository together with a transformer taken from the
 * session component, producing a transformed repository.
 */
package com.belrorix.camerakit.internal;

public final class LensRepositoryMapper extends LambdaBase implements UnaryFunction {

  public final AbstractSessionBase2 repository;

  public LensRepositoryMapper(AbstractSessionBase2 repository) {
    super(1);
    this.repository = repository;
  }

  @Override
  public final Object invoke(Object input) {
    LensAdjustmentsRepository lensRepository = (LensAdjustmentsRepository) input;
    Intrinsics2.checkNotNullParameter(lensRepository, "lensRepository");
    AbstractSessionBase2 repository = this.repository;
    // A null session throws here, before the provider is read.
    repository.getClass();
    // The provider is queried on every call. The cast assumes the session is a SessionComponent
    // and throws ClassCastException otherwise.
    LensTransformer transformer =
        (LensTransformer) ((SessionComponent) repository).transformerProvider.get();
    Intrinsics2.checkNotNullParameter(transformer, "transformer");
    return new TransformedLensRepository(lensRepository, transformer);
  }
}
